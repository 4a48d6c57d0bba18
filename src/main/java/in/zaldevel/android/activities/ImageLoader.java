package in.zaldevel.android.activities;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.github.siyamed.shapeimageview.CircularImageView;

import in.zaldevel.android.R;

/**
 * Both helpers return without touching the view when imageId is null, so a recycled view keeps
 * whatever it showed before.
 */
public class ImageLoader {

    // Loads from the offline cache first and falls back to a network request on failure
    public static void loadImage(final String imageId, final ImageView imageView, final Context context) {
        if (imageId != null) {
            // The first request is restricted with q.OFFLINE. Its a() callback issues a second
            // request for the same URL without that restriction.
            RequestCreator requestCreator = Picasso.a(context)
                    .a("https://api.sportsapp.example/imagerest/" + imageId);

            requestCreator.b(R.mipmap.ic_launcher_foreground);
            requestCreator.c();
            requestCreator.a(R.mipmap.ic_launcher_foreground);
            requestCreator.b();
            requestCreator.a(q.OFFLINE);
            requestCreator.a(imageView, new Callback() {
                @Override
                public void a() {
                    // The retry repeats the setup minus q.OFFLINE. Its own a() only logs, so there
                    // is no further attempt.
                    RequestCreator requestCreator = Picasso.a(context)
                            .a("https://api.sportsapp.example/imagerest/" + imageId);

                    requestCreator.b(R.mipmap.ic_launcher_foreground);
                    requestCreator.a(R.mipmap.ic_launcher_foreground);
                    requestCreator.c();
                    requestCreator.b();
                    requestCreator.a(imageView, new Callback() {
                        @Override
                        public void a() {

                            Log.v("Picasso", "Could not fetch image");
                        }

                        @Override
                        public void b() {

                        }
                    });
                }

                // b() is empty at both levels.
                @Override
                public void b() {

                }
            });
        }
    }

    // Loads from the offline cache first and falls back to a network request on failure
    public static void loadCircularImage(final String imageId, final CircularImageView circularImageView, final Context context) {
        // Same flow as loadImage, using ic_launcher_round for the circular view.
        if (imageId != null) {
            RequestCreator requestCreator = Picasso.a(context)
                    .a("https://api.sportsapp.example/imagerest/" + imageId);

            requestCreator.b(R.mipmap.ic_launcher_round);
            requestCreator.a(R.mipmap.ic_launcher_round);
            requestCreator.c();
            requestCreator.b();
            requestCreator.a(q.OFFLINE);
            requestCreator.a(circularImageView, new Callback() {
                @Override
                public void a() {
                    RequestCreator requestCreator = Picasso.a(context)
                            .a("https://api.sportsapp.example/imagerest/" + imageId);

                    requestCreator.b(R.mipmap.ic_launcher_round);
                    requestCreator.a(R.mipmap.ic_launcher_round);
                    requestCreator.c();
                    requestCreator.b();
                    requestCreator.a(circularImageView, new Callback() {
                        @Override
                        public void a() {

                            Log.v("Picasso", "Could not fetch image");
                        }

                        @Override
                        public void b() {

                        }
                    });
                }

                @Override
                public void b() {

                }
            });

        }
    }
}
