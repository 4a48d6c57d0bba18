package app.callback.listener;

/**
 * Switches the match screen to the tab at the given index.
 */
public interface MatchTabController {
    void selectTab(int tab);
}
