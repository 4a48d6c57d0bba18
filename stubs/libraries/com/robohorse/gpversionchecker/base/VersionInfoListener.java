// Stand-in for GPVersionChecker's VersionInfoListener (imported by the project as
// com.robohorse.gpversionchecker; served by no registry here): hears the result of a check.
package com.robohorse.gpversionchecker.base;

import com.robohorse.gpversionchecker.domain.Version;

public interface VersionInfoListener {
    void onResulted(Version version);
}
