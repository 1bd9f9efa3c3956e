/*
 * Carries the details an app update check works with: a version number plus the Android update
 * text and download link, each set and read back unchanged through a plain getter and setter.
 */
package com.galritor.supplier.view.entity;

public class AppVersionEntity {
    private String androidUpdateContent;
    private String androidDownloadLink;
    /**
     * Kept as a plain string; this class does no parsing or comparison of versions.
     */
    private String versionNumber;

    public String getAndroidUpdateContent() {
        return androidUpdateContent;
    }

    public void setAndroidUpdateContent(String androidUpdateContent) {
        this.androidUpdateContent = androidUpdateContent;
    }

    public String getAndroidDownloadLink() {
        return androidDownloadLink;
    }

    public void setAndroidDownloadLink(String androidDownloadLink) {
        this.androidDownloadLink = androidDownloadLink;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }
}
