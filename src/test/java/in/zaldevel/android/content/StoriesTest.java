/*
 * Tests home's story tabs against the stub content and supplies the row, tab, tap and content
 * helpers that FaqTest and VideosTest reuse. pageAndOpen carries one tab through a full cycle. It
 * waits for a first page of 10, opens the first story in the in-app browser and sees the stub's
 * view count rise, then scrolls to fetch the rest and rates a story to see the list reload to its
 * first page. The rating tests rate through rate, read back the stub's per-story ratings map and
 * check the toasts. They also cover a server refusal and the signed-out case, where the rate icon
 * is hidden.
 */
package in.zaldevel.android.content;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.thefinestartist.finestwebview.FinestWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.R;
import in.zaldevel.android.Session;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.HomeNewActivity;
import stubserver.ContentData;
import stubserver.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Home's stories panel: the News, Blogs and Articles tabs and the rating dialog. */
@RunWith(AppTestRunner.class)
public class StoriesTest {

    static ContentData content() {
        return StubBackend.start().store().part(ContentData.class);
    }

    /** The row at the position, scrolled into view first when it is not shown. */
    static View row(RecyclerView rv, int position) {
        // A row that is already bound is returned at once. Otherwise the list is scrolled and the
        // test waits, because binding happens on a later layout pass.
        if (rv.findViewHolderForAdapterPosition(position) == null) {
            rv.scrollToPosition(position);
            Ui.waitFor("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        }
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the tab's title: 0 News, 1 Videos, 2 Blogs, 3 Articles. */
    static void tab(HomeNewActivity host, int index) {
        tap(((SmartTabLayout) host.findViewById(R.id.viewpagertab)).getTabAt(index));
    }

    /** Opens the tab, waits for its first page, taps the first story, then scrolls to the next page. */
    private static void pageAndOpen(HomeNewActivity host, int tab, int listId, String kind) {
        tab(host, tab);
        RecyclerView rv = host.findViewById(listId);
        // The first page is expected to hold 10 stories, fewer than the stub has for each kind.
        Ui.waitFor(kind + " first page", () -> rv.getAdapter().getItemCount() == 10);
        ContentData.Item first = content().list(kind).get(0);
        assertEquals(first.title, ((TextView) row(rv, 0).findViewById(R.id.heading_tv)).getText().toString());
        // The count is read before the tap so the wait below can expect exactly one more. For
        // example, 41 becomes 42.
        long views = first.views;

        tap(row(rv, 0));
        Intent browser = Ui.nextStarted();
        assertEquals(FinestWebViewActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(first.link, browser.getStringExtra("url"));
        assertEquals(first.title, browser.getStringExtra("title"));
        // The browser activity is built from the intent the tap started. The first child of its
        // content view is expected to be the WebView that loads the link.
        ViewGroup page = Robolectric.buildActivity(FinestWebViewActivity.class, browser).setup().get()
                .findViewById(android.R.id.content);
        assertEquals(first.link, shadowOf((WebView) page.getChildAt(0)).getLastLoadedUrl());
        Ui.waitFor(kind + " view counted", () -> content().list(kind).get(0).views == views + 1);

        // Scrolling 5000 pixels reaches the end of the first page and triggers the next fetch.
        // After that, the adapter should hold every stub item of this kind.
        rv.scrollBy(0, 5000);
        int total = content().list(kind).size();
        Ui.waitFor(kind + " next page", () -> rv.getAdapter().getItemCount() == total);

        // a rating after paging reloads the first page in place of the list
        rate(rv, 3);
        Ui.waitFor(kind + " reloaded", () -> rv.getAdapter().getItemCount() == 10);
    }

    @Test
    public void newsTabPagesOnScrollAndATapCountsAViewAndOpensTheLink() {
        Session.signIn("rahul01");
        HomeNewActivity host = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        pageAndOpen(host, 0, R.id.home_news_rv, "news");
    }

    @Test
    public void blogsAndArticlesTabsPageOnScrollAndATapCountsAViewAndOpensTheLink() {
        Session.signIn("rahul01");
        HomeNewActivity host = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        pageAndOpen(host, 2, R.id.blogs_rv, "blogs");
        pageAndOpen(host, 3, R.id.home_article_rv, "articles");
    }

    /** Taps the rate icon of the first story, gives the stars and taps RATE. */
    private static void rate(RecyclerView rv, int stars) {
        tap(row(rv, 0).findViewById(R.id.rate_iv));
        // The latest dialog is the rating dialog the tap just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(stars);
        tap(dialog.findViewById(R.id.rate_tv));
    }

    /** A tap, then the main looper idles (the click debouncer lets the next tap through). */
    static void tap(View view) {
        // Unlike Screens.click, this does not require the view to be attached to a window.
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static RecyclerView loaded(HomeNewActivity host, int listId) {
        RecyclerView rv = host.findViewById(listId);
        // The list counts as loaded once its first page of 10 is bound.
        Ui.waitFor("stories", () -> rv.getAdapter().getItemCount() == 10);
        return rv;
    }

    @Test
    public void ratingAStoryStoresItAndRatingItAgainSaysAlreadyRated() {
        Session.signIn("rahul01");
        HomeNewActivity host = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        RecyclerView news = loaded(host, R.id.home_news_rv);
        rate(news, 3);
        // The stub stores the 3 stars under key "1" in the story's ratings map.
        Ui.waitFor("news rated", () -> Integer.valueOf(3).equals(content().list("news").get(0).ratings.get("1")));
        // the tab reloads from the user's list, which marks the story rated: (4 + 5 + 3) / 3
        Ui.waitFor("news reloaded", () -> "4.0".equals(((TextView) row(news, 0).findViewById(R.id.rating_tv)).getText().toString()));
        // The success toast is read after the reload, so it is the latest toast shown.
        assertEquals("Successfully rated!", ShadowToast.getTextOfLatestToast());
        // The rating dialog is kept so the second tap can be shown to open no new dialog.
        Dialog rateDialog = ShadowDialog.getLatestDialog();
        tap(row(news, 0).findViewById(R.id.rate_iv));
        assertEquals("Already rated", ShadowToast.getTextOfLatestToast());
        // The latest dialog is still the earlier one, so no second dialog was created.
        assertEquals(rateDialog, ShadowDialog.getLatestDialog());

        // articles go to their own endpoint (201), blogs to theirs (203)
        tab(host, 3);
        // The article tab is rated with 5 stars so its stored value differs from the news rating.
        rate(loaded(host, R.id.home_article_rv), 5);
        Ui.waitFor("article rated", () -> Integer.valueOf(5).equals(content().list("articles").get(0).ratings.get("1")));
        tab(host, 2);
        rate(loaded(host, R.id.blogs_rv), 2);
        Ui.waitFor("blog rated", () -> Integer.valueOf(2).equals(content().list("blogs").get(0).ratings.get("1")));
    }

    @Test
    public void aRatingTheServerRefusesIsNotStoredAndSaysSomethingWentWrong() {
        Session.signIn("rahul01");
        HomeNewActivity host = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        RecyclerView news = loaded(host, R.id.home_news_rv);
        // rated elsewhere after the list was loaded: the server refuses a second rating
        content().list("news").get(0).ratings.put("1", 2);
        // The list loaded before the stub change still offers the rating, so the dialog opens and
        // the stub refuses the submit.
        rate(news, 5);
        Ui.waitFor("refusal", () -> "Something went wrong!".equals(ShadowToast.getTextOfLatestToast()));
        // The earlier stored value of 2 survives the refused rating of 5.
        assertEquals(Integer.valueOf(2), content().list("news").get(0).ratings.get("1"));
    }

    @Test
    public void withoutSignInTheStoriesListButOfferNoRating() {
        // No sign-in happens, so every list loads for a signed-out user.
        HomeNewActivity host = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        for (int id : new int[]{R.id.home_news_rv, R.id.blogs_rv, R.id.home_article_rv}) {
            // Each list loads its first page even without a user, but its first row hides the rate
            // icon.
            assertEquals(View.GONE, row(loaded(host, id), 0).findViewById(R.id.rate_iv).getVisibility());
        }
    }
}
