/*
 * Shows a fixed privacy policy page in a WebView under a gradient action bar with an up button.
 * The view is found directly with findViewById instead of through ButterKnife.
 */
package in.zaldevel.android.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import in.zaldevel.android.R;
import in.zaldevel.android.view.WindowStyler;

public class WebActivity extends AppCompatActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        // Relies on the activity's theme providing an action bar, since getSupportActionBar is
        // used without a null check.
        getSupportActionBar().setTitle("Privacy Policy");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
        // Must follow setContentView, or the WebView is not found.
        webView = findViewById(R.id.webview);
        webView.loadUrl("https://app-host.example/static/privacy-policy.html");
        WindowStyler.apply(getWindow());
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the page.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
