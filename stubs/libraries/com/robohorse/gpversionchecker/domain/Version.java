// Stand-in for GPVersionChecker's Version (imported by the project as com.robohorse.gpversionchecker;
// served by no registry here): the newest version found and whether it is newer than the installed one.
package com.robohorse.gpversionchecker.domain;

public class Version {

    private final String newVersionCode;
    private final boolean needToUpdate;

    public Version(String newVersionCode, boolean needToUpdate) {
        this.newVersionCode = newVersionCode;
        this.needToUpdate = needToUpdate;
    }

    public String getNewVersionCode() {
        return newVersionCode;
    }

    public boolean isNeedToUpdate() {
        return needToUpdate;
    }
}
