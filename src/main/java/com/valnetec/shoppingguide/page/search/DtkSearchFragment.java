/*
 * Shows a search screen as a fragment and hands the search logic to a presenter. Its layout holds
 * a keyword box, a related-word list, and hot, category and history tag sections. View fields are
 * injected when the view is created and released when it is destroyed, and getters expose them so
 * the presenter can fill and toggle them. initView marks the fragment prepared. lazyLoad then runs
 * the presenter's view setup and first data load once, when the fragment is both visible and
 * prepared. Every resume asks the presenter to refresh, and searchWithKeyword runs a search for a
 * word supplied from outside.
 */
package com.valnetec.shoppingguide.page.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app645931.R;
import com.valnetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.valnetec.shoppingguide.page.search.presenter.SearchPresenter;
import com.valnetec.shoppingguide.page.search.presenter.SearchPresenterImpl;
import com.valnetec.shoppingguide.ui.fragment.base.BaseFragment;
import com.valnetec.shoppingguide.ui.widget.CleanableEditText;
import com.valnetec.shoppingguide.util.logging.KeyboardUtils;
import com.xckj.stat.sdk.api.StatAgent;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DtkSearchFragment extends BaseFragment implements OnLoadMoreListener, OnItemClickListener, DtkSearchView  {

    private static String TAG = DtkSearchFragment.class.getSimpleName();

    /**
     * The tag travels in the arguments bundle, so it is kept when the system recreates the
     * fragment.
     */
    public static DtkSearchFragment newInstance(String category_tag) {
        Bundle args = new Bundle();
        args.putString("category_tag", category_tag);
        DtkSearchFragment fragment = new DtkSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set in initPresenter. onResume and lazyLoad call it without a null check, so it must exist
     * before either of them runs.
     */
    private SearchPresenter presenter;

    /**
     * Each id here matches the one the view binder looks up; the fields are package-visible so the
     * binder can assign them directly.
     */
    @Bind(R.id.nq)
    LinearLayout linear_left_back;
    @Bind(R.id.ps)
    LinearLayout linearSearchEditBac;
    @Bind(R.id.cr)
    CleanableEditText edtSearchKeyword;
    @Bind(R.id.pt)
    LinearLayout linearSearchTvBac;
    @Bind(R.id.a1j)
    TextView tvSearchKeyword;
    @Bind(R.id.pk)
    LinearLayout linearRightIconSearch;
    @Bind(R.id.kt)
    RelativeLayout layout_search_word_relative;
    @Bind(R.id.rh)
    ListView list_relative_search_word;

    @Bind(R.id.uh)
    ScrollView searchHistoryScrollview;

    @Bind(R.id.n6)
    LinearLayout linearHotList;
    @Bind(R.id.a1i)
    TextView tvSearchHot;
    @Bind(R.id.di)
    TagFlowLayout flowlayoutSearchHot;

    @Bind(R.id.lg)
    LinearLayout linearCategoryList;
    @Bind(R.id.a1g)
    TextView tvSearchCategory;
    @Bind(R.id.dg)
    TagFlowLayout flowlayoutSearchCategory;

    @Bind(R.id.mx)
    LinearLayout linearHistoryList;
    @Bind(R.id.a1h)
    TextView tvSearchHistory;
    @Bind(R.id.dh)
    TagFlowLayout flowlayoutSearchHistory;
    @Bind(R.id.lh)
    LinearLayout linearClearHistory;


    @Override
    public void onLoadMore() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the presenter refreshes the screen each
        // time the fragment comes back to the foreground.
        presenter.refresh();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (statEnabled) {
            StatAgent.onPageEnd();
        }

    }

    /**
     * Set only in lazyLoad and not cleared anywhere in this class, so initViews and loadData run
     * at most once per instance.
     */
    private boolean dataLoaded = false;

    @Override
    protected void lazyLoad() {
        // Suppose initView runs while the fragment is hidden: prepared is true but visible is
        // false, so this returns. A later call made after visible turns true does the load.
        if (!visible || !prepared || dataLoaded) {
            return;
        }
        presenter.initViews();
        presenter.loadData();
        // Set only after both presenter calls return, so if either one throws, the flag stays
        // false.
        dataLoaded = true;
    }

    @Override
    protected void initView() {
        // The keyboard is hidden before the host activity finishes, and only when the edit box is
        // bound.
        linear_left_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edtSearchKeyword != null) {
                    KeyboardUtils.hideSoftInput(edtSearchKeyword, 0);
                }
                activity.finish();
            }
        });
        // prepared is set after the listener is attached, so a lazyLoad triggered here sees ready
        // views.
        prepared = true;
        lazyLoad();
    }

    @Override
    public void initPresenter() {
        presenter = new SearchPresenterImpl(this);
    }

    /**
     * Returns the trimmed text, so "  shoes " gives "shoes". It returns an empty string when the
     * box is null, which happens before binding or after unbind.
     */
    public String getSearchKeyword() {
        String keyword = "";
        if (edtSearchKeyword != null) {
            keyword = edtSearchKeyword.getText().toString().trim();
        }
        return keyword;
    }

    @Override
    public Activity getSearchActivity() {
        return activity;
    }

    @Override
    public Intent getSearchIntent() {
        // Reads the host activity's intent, not this fragment's arguments.
        return activity.getIntent();
    }

    @Override
    public CleanableEditText getEdtSearchKeyword() {
        return edtSearchKeyword;
    }

    @Override
    public LinearLayout getLinearSearchTvBac() {
        return linearSearchTvBac;
    }

    @Override
    public TextView getTvSearchKeyword() {
        return tvSearchKeyword;
    }

    @Override
    public LinearLayout getLinearRightIconSearch() {
        return linearRightIconSearch;
    }

    @Override
    public LinearLayout getLinearHotList() {
        return linearHotList;
    }

    @Override
    public void onItemClick(int index) {

    }

    @Override
    public LinearLayout getLinearCategoryList() {
        return linearCategoryList;
    }

    @Override
    public LinearLayout getLinearHistoryList() {
        return linearHistoryList;
    }

    @Override
    public TagFlowLayout getFlowlayoutSearchHot() {
        return flowlayoutSearchHot;
    }

    @Override
    public TagFlowLayout getFlowlayoutSearchCategory() {
        return flowlayoutSearchCategory;
    }

    @Override
    public TagFlowLayout getFlowlayoutSearchHistory() {
        return flowlayoutSearchHistory;
    }

    @Override
    public LinearLayout getLinearClearHistory() {
        return linearClearHistory;
    }

    @Override
    public RelativeLayout getLayoutSearchWordRelative() {
        return layout_search_word_relative;
    }

    @Override
    public ListView getListRelativeSearchWord() {
        return list_relative_search_word;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to happen on the root view returned by the base class before that view is
        // handed back.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Page-start statistics are reported under the class's simple name.
        StatAgent.onPageStart(TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super finishes, this sets every bound field to null, so the getters above
        // then return null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the container is used only for layout parameters, and the view
        // is not added to it here.
        rootView = inflater.inflate(R.layout.bs, container, false);
    }

    /**
     * 用指定的关键词填充搜索框并执行搜索
     *
     * @param searchWord
     */
    public void searchWithKeyword(String searchWord) {

        // A null or empty word does nothing. A whitespace-only word passes this check and is
        // searched as it is.
        if (searchWord != null && !"".equals(searchWord) && searchWord.length() > 0) {

            // Wraps the word in a hot-word record with act 1, using the word as both name and
            // describe, which is what presenter.search accepts.
            Goods_Search_Hot_New search_hot = new Goods_Search_Hot_New();
            search_hot.setAct(1);
            search_hot.setName(searchWord);
            search_hot.setDescribe(searchWord);

            edtSearchKeyword.setText(searchWord);
            tvSearchKeyword.setText(searchWord);
            // Puts the cursor after the last character of the filled-in word.
            edtSearchKeyword.setSelection(searchWord.length());

            presenter.search(search_hot);

        }

    }
}
