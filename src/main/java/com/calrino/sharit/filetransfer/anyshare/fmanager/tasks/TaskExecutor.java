package com.calrino.sharit.filetransfer.anyshare.fmanager.tasks;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/**
 * The pool the icon and thumbnail tasks run on.
 */
public class TaskExecutor {

    public static final Executor THREAD_POOL_EXECUTOR = AsyncTask.THREAD_POOL_EXECUTOR;
}
