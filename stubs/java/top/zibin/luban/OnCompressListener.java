// Stand-in for Luban's OnCompressListener (top.zibin:Luban, not served).
package top.zibin.luban;

import java.io.File;

/**
 * All three are called on the main thread.
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
