package common.state;

/**
 * Holds a fragment's state; the favourites page creates one per inflated layout.
 */
public class FragmentStateHolder {
}
