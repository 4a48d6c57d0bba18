/*
 * Fills an ImageView or CircularImageView with a remote image through Picasso, keyed by an image
 * id appended to a base URL. The base comes from the zaldevel.image.url system property, with a
 * built-in default when it is unset. Both methods build the same request shape: placeholder and
 * error drawables, fit and centerInside, and the same offline-then-network sequence. They differ
 * only in target type and in using the round launcher icon. A null id does nothing at all, so the
 * view keeps whatever it showed before.
 */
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
 * Stateless helper; both entry points are static and take the Context that Picasso needs.
 */
public class ImageLoader {

    // Loads from the offline cache first and falls back to a network request on failure
    public static void loadImage(final String imageId, final ImageView imageView, final Context context) {
        // The parameters are final so the anonymous callbacks can capture imageId, imageView and
        // context for the retry.
        if (imageId != null) {
            // The first request is restricted with NetworkPolicy.OFFLINE. Its onError() issues a second
            // request for the same URL without that restriction.
            RequestCreator requestCreator = Picasso.with(context)
                    .load(System.getProperty("zaldevel.image.url", "https://api.sportsapp.example/imagerest/") + imageId);

            requestCreator.placeholder(R.mipmap.ic_launcher_foreground);
            // fit() waits until the view has been measured and resizes the image to its bounds;
            // centerInside then scales it to fit without cropping.
            requestCreator.fit();
            requestCreator.error(R.mipmap.ic_launcher_foreground);
            requestCreator.centerInside();
            requestCreator.networkPolicy(NetworkPolicy.OFFLINE);
            requestCreator.into(imageView, new Callback() {
                @Override
                public void onError() {
                    // The retry repeats the setup minus NetworkPolicy.OFFLINE. Its own onError() only logs, so there
                    // is no further attempt.
                    RequestCreator requestCreator = Picasso.with(context)
                            .load(System.getProperty("zaldevel.image.url", "https://api.sportsapp.example/imagerest/") + imageId);

                    requestCreator.placeholder(R.mipmap.ic_launcher_foreground);
                    requestCreator.error(R.mipmap.ic_launcher_foreground);
                    requestCreator.fit();
                    requestCreator.centerInside();
                    requestCreator.into(imageView, new Callback() {
                        @Override
                        public void onError() {

                            Log.v("Picasso", "Could not fetch image");
                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
                }

                // onSuccess() is empty at both levels.
                @Override
                public void onSuccess() {

                }
            });
        }
    }

    // Loads from the offline cache first and falls back to a network request on failure
    public static void loadCircularImage(final String imageId, final CircularImageView circularImageView, final Context context) {
        // Same null rule as loadImage: no request and no placeholder when imageId is null.
        if (imageId != null) {
            RequestCreator requestCreator = Picasso.with(context)
                    .load(System.getProperty("zaldevel.image.url", "https://api.sportsapp.example/imagerest/") + imageId);

            requestCreator.placeholder(R.mipmap.ic_launcher_round);
            requestCreator.error(R.mipmap.ic_launcher_round);
            requestCreator.fit();
            requestCreator.centerInside();
            requestCreator.networkPolicy(NetworkPolicy.OFFLINE);
            requestCreator.into(circularImageView, new Callback() {
                @Override
                public void onError() {
                    // The second request is built from scratch without the offline policy; its
                    // placeholder and error drawables again use the round icon.
                    RequestCreator requestCreator = Picasso.with(context)
                            .load(System.getProperty("zaldevel.image.url", "https://api.sportsapp.example/imagerest/") + imageId);

                    requestCreator.placeholder(R.mipmap.ic_launcher_round);
                    requestCreator.error(R.mipmap.ic_launcher_round);
                    requestCreator.fit();
                    requestCreator.centerInside();
                    requestCreator.into(circularImageView, new Callback() {
                        @Override
                        public void onError() {

                            // The final failure is only logged under the Picasso tag at verbose
                            // level.
                            Log.v("Picasso", "Could not fetch image");
                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
                }

                // Nothing follows a successful load at either level.
                @Override
                public void onSuccess() {

                }
            });

        }
    }
}
