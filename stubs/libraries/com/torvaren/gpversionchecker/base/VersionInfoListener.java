// Stand-in for GPVersionChecker's VersionInfoListener (imported by the project as
// com.torvaren.gpversionchecker; served by no registry here): hears the result of a check.
package com.torvaren.gpversionchecker.base;

import com.torvaren.gpversionchecker.domain.Version;

public interface VersionInfoListener {
    void onResulted(Version version);
}
