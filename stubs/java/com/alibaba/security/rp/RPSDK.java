// Stand-in for Alibaba's real-person verification SDK (com.alibaba.security.rp, vendor AAR, not
// served): no face check; every verification passes, and the backend decides the result.
package com.alibaba.security.rp;

import android.content.Context;
import android.util.Log;

public class RPSDK {

    private RPSDK() {
    }

    public enum AUDIT {
        AUDIT_PASS, AUDIT_FAIL, AUDIT_NOT
    }

    public interface RPCompletedListener {
        void onAuditResult(AUDIT audit, String code);
    }

    /**
     * 立即回调 AUDIT_PASS
     */
    public static void start(String verifyToken, Context context, RPCompletedListener listener) {
        Log.i("RPSDK", "verify token " + verifyToken + ": pass");
        listener.onAuditResult(AUDIT.AUDIT_PASS, "");
    }
}
