package com.calrino.sharit.filetransfer.anyshare.model;

import java.util.List;

/**
 * One ad card: type 1 is a banner with an optional bottom row for its first app, type 2 shows up
 * to three apps. Blocks are shown in ascending order.
 */
public class AdBlock implements Comparable<AdBlock> {
    public int order;
    public int type;
    public String backgroundColor;
    public String bannerUrl;
    public boolean showBottom;
    public String title;
    public String titleColor;
    public int titleBold;
    public List<AdApp> apps;

    @Override
    public int compareTo(AdBlock other) {
        return Integer.compare(order, other.order);
    }
}
