package in.zaldevel.android.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;

import in.zaldevel.android.R;
import in.zaldevel.android.view.WindowStyler;

/**
 * About screen opened from the More menu: shows the installed version, and its two rows open the
 * store page (rate the app) and the privacy policy page.
 */
public class AboutActivity extends BaseDialogActivity {

    TextView mVersionTv;

    private void setupToolbar() {
        getSupportActionBar().setTitle("About");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0.0f);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
        WindowStyler.apply(getWindow());
    }

    private void showVersion() {
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            mVersionTv.setText("Version " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            mVersionTv.setText("");
        }
    }

    /**
     * The store URL is the resource string with this app's package name appended.
     */
    public void onClickRatings() {
        String storeLink = getString(R.string.gpvch_google_play_url) + getPackageName();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)));
    }

    public void onClickPrivacy() {
        startActivity(new Intent(this, WebActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        setupToolbar();
        showVersion();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
