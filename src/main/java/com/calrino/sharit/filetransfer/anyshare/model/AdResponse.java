package com.calrino.sharit.filetransfer.anyshare.model;

import java.util.List;

/**
 * The ads JSON as Gson reads it: {"ads": {"blocks": [...]}}.
 */
public class AdResponse {
    public Ads ads;

    public static class Ads {
        public List<AdBlock> blocks;
    }
}
