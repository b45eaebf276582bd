package com.calrino.sharit.filetransfer.anyshare.model;

/**
 * One advertised app: its package, store link, icon and how its text and button look.
 */
public class AdApp {
    public String packageName;
    public String link;
    public String iconUrl;
    public String summary;
    public String summaryColor;
    public int summaryBold;
    public String rating;
    public String buttonText;
    public String buttonColor;
    public String buttonTextColor;
    public int buttonBold;
}
