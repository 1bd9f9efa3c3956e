/*
 * Carries two int counts, noEvaluateNum and yesEvaluateNum, stored and returned unchanged; both
 * default to 0 when never set, and nothing here ties one to the other.
 */
package com.galritor.supplier.view.entity.mine;

public class EvaluateNumEntity {

    private int noEvaluateNum;
    private int yesEvaluateNum;

    public int getNoEvaluateNum() {
        return noEvaluateNum;
    }

    public void setNoEvaluateNum(int noEvaluateNum) {
        this.noEvaluateNum = noEvaluateNum;
    }

    public int getYesEvaluateNum() {
        return yesEvaluateNum;
    }

    public void setYesEvaluateNum(int yesEvaluateNum) {
        this.yesEvaluateNum = yesEvaluateNum;
    }
}
