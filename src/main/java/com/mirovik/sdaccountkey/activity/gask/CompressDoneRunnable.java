/*
 * Posted to the UI thread by ImageCompressThread when compression finishes, it hides the
 * activity's dialog.
 */
package com.mirovik.sdaccountkey.activity.gask;

final class CompressDoneRunnable implements Runnable {
    @Override
    public final void run() {
        thread.activity.hideDialogNow();
    }
    
    CompressDoneRunnable(ImageCompressThread imagecompressthread) {
        thread = imagecompressthread;
    }
    final ImageCompressThread thread;
}
