/*
 * Drives the search page. initViews reads an optional hint word and wires every input, loadData
 * fills the hot, category and history tag sections, and search records the word in history and
 * then opens the goods list. History is stored in private preferences as a JSON string array,
 * newest first and without duplicates, and readHistory and saveHistory are the only code that
 * touches it. Typing a non-empty keyword shows the related-word panel and requests suggestions for
 * it, while clearing the box hides the panel. All requests run on the io scheduler and update
 * views on the main thread; failures are only logged.
 */
package com.valnetec.shoppingguide.page.search.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app645931.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valnetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.valnetec.shoppingguide.network.ApiClient;
import com.valnetec.shoppingguide.network.ApiResponse;
import com.valnetec.shoppingguide.network.RequestParams;
import com.valnetec.shoppingguide.page.goodslist.GoodsListActivity;
import com.valnetec.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.valnetec.shoppingguide.page.search.DtkSearchView;
import com.valnetec.shoppingguide.util.logging.LogUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 搜索 P层: hint word from the intent, hot words, categories, history kept on the device, related
 * words while typing, and the search that opens the goods list.
 */
public class SearchPresenterImpl implements SearchPresenter {
    /**
     * Preferences file and key that hold the history JSON.
     */
    private static final String PREFS = "search_history";
    private static final String KEY_HISTORY = "history";

    private final DtkSearchView view;
    //搜索框提示词, null without one
    private Goods_Search_Hot_New hintWord;

    public SearchPresenterImpl(DtkSearchView view) {
        this.view = view;
    }

    @Override
    public void initViews() {
        Serializable from = view.getSearchIntent().getSerializableExtra("intent_search_data_from");
        // An extra of another type, or a word with an empty name, leaves hintWord null and the box
        // hint unchanged.
        if (from instanceof Goods_Search_Hot_New && !TextUtils.isEmpty(((Goods_Search_Hot_New) from).getName())) {
            hintWord = (Goods_Search_Hot_New) from;
            view.getEdtSearchKeyword().setHint(hintWord.getName());
        }
        view.getLinearRightIconSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchFromBox();
            }
        });
        // Only the keyboard's search action is consumed; returning false for other actions lets
        // the editor handle them as usual.
        view.getEdtSearchKeyword().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchFromBox();
                    return true;
                }
                return false;
            }
        });
        //输入时显示联想词
        view.getEdtSearchKeyword().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so a box of spaces counts as empty: the panel is hidden and
                // no suggestions are requested.
                String keyword = s.toString().trim();
                if (keyword.length() > 0) {
                    view.getLayoutSearchWordRelative().setVisibility(View.VISIBLE);
                    // A request goes out on every edit of a non-empty box, and each reply replaces
                    // the list's adapter.
                    loadRelatedWords(keyword);
                } else {
                    view.getLayoutSearchWordRelative().setVisibility(View.GONE);
                }
            }
        });
        view.getListRelativeSearchWord().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                // The item is a String from the ArrayAdapter set in loadRelatedWords.
                view.searchWithKeyword((String) parent.getItemAtPosition(position));
            }
        });
        // One listener serves all three tag sections, because each tag's text is itself the
        // keyword to search.
        TagFlowLayout.OnTagClickListener tagClick = new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(String tag, int position) {
                view.searchWithKeyword(tag);
            }
        };
        view.getFlowlayoutSearchHot().setOnTagClickListener(tagClick);
        view.getFlowlayoutSearchCategory().setOnTagClickListener(tagClick);
        view.getFlowlayoutSearchHistory().setOnTagClickListener(tagClick);
        view.getLinearClearHistory().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing writes an empty array, and showHistory then hides the now-empty
                // section.
                saveHistory(new ArrayList<String>());
                showHistory();
            }
        });
    }

    @Override
    public void loadData() {
        loadHotWords();
        loadCategories();
        // History needs no request, so it shows at once; hot words and categories appear when
        // their replies arrive.
        showHistory();
    }

    @Override
    public void refresh() {
        // Only history is re-read, which picks up searches recorded since it was last shown.
        showHistory();
    }

    @Override
    public void search(Goods_Search_Hot_New word) {
        String name = word.getName();
        LogUtil.debug("SearchPresenterImpl-search-->" + name);
        //记录搜索历史: 最新在前, 不重复
        List<String> history = readHistory();
        // Removing before inserting keeps each word once and moves it to the front. Searching a
        // with history [b, a, c] gives [b, c] and then [a, b, c].
        history.remove(name);
        history.add(0, name);
        saveHistory(history);
        // The goods list receives only the name, so a hint word is searched exactly like a typed
        // one.
        GoodsListActivity.start(view.getSearchActivity(), name);
    }

    //搜索框为空时搜提示词, 都没有则不搜
    private void searchFromBox() {
        String keyword = view.getEdtSearchKeyword().getText().toString().trim();
        // Typed text wins over the hint word. With "shoes" typed and a hint present, "shoes" is
        // searched. With an empty box the hint word object is searched as it is. With neither,
        // nothing happens.
        if (keyword.length() > 0) {
            Goods_Search_Hot_New word = new Goods_Search_Hot_New();
            word.setAct(1);
            word.setName(keyword);
            word.setDescribe(keyword);
            search(word);
        } else if (hintWord != null) {
            search(hintWord);
        }
    }

    private void loadHotWords() {
        Map<String, Object> map = new HashMap<>();
        map.put("r", RequestParams.encode("home/hot-words"));
        ApiClient.create("http://service.example/")
                .getHotWords(RequestParams.build(map, view.getSearchActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<List<Goods_Search_Hot_New>>>() {
                    @Override
                    public void call(ApiResponse<List<Goods_Search_Hot_New>> response) {
                        List<String> names = new ArrayList<>();
                        // Each reply's word objects are reduced to their names, which is all a tag
                        // shows and searches with.
                        for (Goods_Search_Hot_New hot : response.getData()) {
                            names.add(hot.getName());
                        }
                        showTags(view.getLinearHotList(), view.getFlowlayoutSearchHot(), names);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.error("SearchPresenterImpl-hot-words-HTTP_ERROR->" + throwable);
                    }
                });
    }

    private void loadCategories() {
        Map<String, Object> map = new HashMap<>();
        // The same category route the nine page uses, sent here without the type parameter.
        map.put("r", RequestParams.encode("home/agg-class"));
        ApiClient.create("http://service.example/")
                .getCategoryPro(RequestParams.build(map, view.getSearchActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseCategoryPro>() {
                    @Override
                    public void call(ResponseCategoryPro response) {
                        List<String> names = new ArrayList<>();
                        for (ResponseCategoryPro.DataBean category : response.getData()) {
                            names.add(category.getName());
                        }
                        showTags(view.getLinearCategoryList(), view.getFlowlayoutSearchCategory(), names);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.error("SearchPresenterImpl-agg-class-HTTP_ERROR->" + throwable);
                    }
                });
    }

    private void loadRelatedWords(String keyword) {
        Map<String, Object> map = new HashMap<>();
        map.put("r", RequestParams.encode("search/related"));
        map.put("keyword", RequestParams.encode(keyword));
        ApiClient.create("http://service.example/")
                .getRelatedWords(RequestParams.build(map, view.getSearchActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<List<String>>>() {
                    @Override
                    public void call(ApiResponse<List<String>> response) {
                        // 页面已关闭则不再填充
                        if (view.getListRelativeSearchWord() != null) {
                            // Each reply replaces the adapter outright rather than merging with
                            // earlier suggestions.
                            view.getListRelativeSearchWord().setAdapter(new ArrayAdapter<>(
                                    view.getSearchActivity(), R.layout.item_related_word, response.getData()));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.error("SearchPresenterImpl-related-HTTP_ERROR->" + throwable);
                    }
                });
    }

    private void showHistory() {
        showTags(view.getLinearHistoryList(), view.getFlowlayoutSearchHistory(), readHistory());
    }

    //有词时显示该栏, 无词时隐藏
    private void showTags(LinearLayout section, TagFlowLayout flow, List<String> words) {
        // A null flow returns before anything is set, leaving the section as it was.
        if (flow == null) {
            return;
        }
        flow.setTags(words, R.layout.item_tag);
        // Visibility follows the list: an empty list hides the section, and any word shows it.
        section.setVisibility(words.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private List<String> readHistory() {
        // A missing key reads as an empty array, so a first run yields an empty ArrayList that
        // search can still remove from and insert into.
        String json = prefs().getString(KEY_HISTORY, "[]");
        return new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    private void saveHistory(List<String> history) {
        // Stored as a JSON array string. apply writes in the background, but an immediate
        // readHistory already sees the new value.
        prefs().edit().putString(KEY_HISTORY, new Gson().toJson(history)).apply();
    }

    private SharedPreferences prefs() {
        // Fetched through the activity on every call. The preferences file is per application, so
        // all search pages share one history.
        return view.getSearchActivity().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
