/*
 * Holds a group of settings as a plain mutable bean, with defaults set in the field initialisers
 * and one getter and setter per field; @Keep stops code shrinking from renaming or removing it,
 * which matters when its field names are matched by reflection.
 */
package gpt.zimindar.vpn.moneymoney.base.utils;

import androidx.annotation.Keep;

import java.util.List;

import java.util.Arrays;

@Keep
public final class GptInfo {
    /**
     * Arrays.asList gives a fixed-size list: elements can be replaced, but adding or removing
     * throws UnsupportedOperationException until setSNo swaps in another list.
     */
    private List<String> sNo = Arrays.asList(new String[]{"525", "310", "460", "454", "418", "432", "250"});
    private String autoCon = "L1";
    private int dis = 30;
    private int max = 3;
    /**
     * fId and fToken start empty rather than null, so their getters return non-null values unless
     * a setter stores null.
     */
    private String fId = "";
    private String fToken = "";
    private String full = "L1";

    public final String getAutoCon() {
        return this.autoCon;
    }

    public final int getDis() {
        return this.dis;
    }

    public final String getFId() {
        return this.fId;
    }

    public final String getFToken() {
        return this.fToken;
    }

    public final String getFull() {
        return this.full;
    }

    public final int getMax() {
        return this.max;
    }

    public final List<String> getSNo() {
        return this.sNo;
    }

    public final void setAutoCon(String autoCon) {
        this.autoCon = autoCon;
    }

    public final void setDis(int dis) {
        this.dis = dis;
    }

    public final void setFId(String fId) {
        this.fId = fId;
    }

    public final void setFToken(String fToken) {
        this.fToken = fToken;
    }

    public final void setFull(String full) {
        this.full = full;
    }

    public final void setMax(int max) {
        this.max = max;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getSNo.
     */
    public final void setSNo(List<String> sNo) {
        this.sNo = sNo;
    }
}
