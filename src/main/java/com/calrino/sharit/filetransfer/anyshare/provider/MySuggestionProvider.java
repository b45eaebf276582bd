/*
 * Registers a recent-search suggestions provider under a fixed authority, storing each query
 * together with a second line of text for display.
 */
package com.calrino.sharit.filetransfer.anyshare.provider;

import android.content.SearchRecentSuggestionsProvider;

public class MySuggestionProvider extends SearchRecentSuggestionsProvider {
public final static String AUTHORITY = "com.calrino.sharit.filetransfer.anyshare.MySuggestionProvider";
public final static int MODE = DATABASE_MODE_QUERIES | DATABASE_MODE_2LINES;

public MySuggestionProvider() {
        setupSuggestions(AUTHORITY, MODE);
        }
        }
