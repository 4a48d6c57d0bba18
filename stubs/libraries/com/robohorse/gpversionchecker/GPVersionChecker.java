// Stand-in for GPVersionChecker (com.robohorse.gpversionchecker:gpversionchecker, imported by the
// project as com.robohorse.gpversionchecker; served by no registry here). It asks nothing outside
// this machine: the newest version it compares the installed versionName against is the system
// property "gpversionchecker.latestVersion" (default: the installed version, i.e. no update). With
// CheckingStrategy.ONE_PER_DAY, helper.UpdateCheckScheduler decides whether today's check is due.
// The listener hears the result on the main thread, after create() returns.
package com.robohorse.gpversionchecker;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.robohorse.gpversionchecker.base.VersionInfoListener;
import com.robohorse.gpversionchecker.domain.CheckingStrategy;
import com.robohorse.gpversionchecker.domain.Version;
import com.robohorse.gpversionchecker.helper.UpdateCheckScheduler;

public class GPVersionChecker {

    public static final String LATEST_VERSION_PROPERTY = "gpversionchecker.latestVersion";

    private GPVersionChecker() {
    }

    /** Compares dotted versions part by part as numbers (digits only); a missing part counts 0. */
    static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long na = i < pa.length ? number(pa[i]) : 0;
            long nb = i < pb.length ? number(pb[i]) : 0;
            if (na != nb) {
                return na < nb ? -1 : 1;
            }
        }
        return 0;
    }

    private static long number(String part) {
        String digits = part.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    public static class Builder {
        private final Activity activity;
        private CheckingStrategy checkingStrategy = CheckingStrategy.ONE_PER_DAY;
        private VersionInfoListener versionInfoListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setCheckingStrategy(CheckingStrategy checkingStrategy) {
            this.checkingStrategy = checkingStrategy;
            return this;
        }

        public Builder setVersionInfoListener(VersionInfoListener versionInfoListener) {
            this.versionInfoListener = versionInfoListener;
            return this;
        }

        public void create() {
            if (checkingStrategy == CheckingStrategy.ONE_PER_DAY) {
                UpdateCheckScheduler scheduler = new UpdateCheckScheduler();
                if (!scheduler.isCheckDue(activity)) {
                    return;
                }
                scheduler.saveCheckDate(activity);
            }
            String installed;
            try {
                installed = activity.getPackageManager()
                        .getPackageInfo(activity.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                installed = null;
            }
            String latest = System.getProperty(LATEST_VERSION_PROPERTY, installed);
            boolean needToUpdate = installed != null && latest != null && compareVersions(latest, installed) > 0;
            final Version version = new Version(latest, needToUpdate);
            final VersionInfoListener listener = versionInfoListener;
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResulted(version);
                    }
                });
            }
        }
    }
}
