// Stand-in for the app's servers (stub backend): the content area's data, loaded from
// seed/content-stories.json and seed/content-faq.json: news, blogs, articles and videos with their
// views and their ratings by user, and the FAQ.
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ContentData {

    /** A story or a video as the server keeps it. */
    public static class Item {
        public String id;
        public String title;
        public String description;
        public String link;
        public String image_id;
        public long views;
        /** The stars each user gave, by user id. */
        public Map<String, Integer> ratings = new LinkedHashMap<>();

        /** The average rating as the app shows it ("0" while unrated). */
        public String rating() {
            if (ratings.isEmpty())
                return "0";
            double sum = 0;
            for (int stars : ratings.values())
                sum += stars;
            return String.format(Locale.US, "%.1f", sum / ratings.size());
        }
    }

    /** A question of the FAQ with its answer (models.FAQContent). */
    public static class Faq {
        public String question;
        public String answer;
    }

    private final Map<String, List<Item>> lists;
    private final List<Faq> faq;

    public ContentData(Store store) {
        lists = Store.read("/content-stories.json", new TypeToken<Map<String, List<Item>>>() { }.getType());
        faq = Store.read("/content-faq.json", new TypeToken<List<Faq>>() { }.getType());
    }

    /** The items of a kind ("news", "blogs", "articles", "videos"), newest first. */
    public List<Item> list(String kind) {
        return lists.get(kind);
    }

    /** An item of the kind by id, or null. */
    public Item item(String kind, String id) {
        for (Item item : lists.get(kind)) {
            if (item.id.equals(id))
                return item;
        }
        return null;
    }

    /** The FAQ in the order the server keeps it. */
    public List<Faq> faq() {
        return faq;
    }
}
