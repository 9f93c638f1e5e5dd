/*
 * Describes one ad entry: a tag fixed at construction, plus display and click counts, a level
 * string and an ids string, each mutable with defaults of 15, 3, "L1" and empty.
 */
package gpt.zimindar.vpn.moneymoney.gpt;

import androidx.annotation.Keep;

@Keep
public final class Ad {
    /**
     * tag is final and has no setter; the no-argument constructor leaves it null.
     */
    private final String tag;
    private int display = 15;
    private int click = 3;
    private String level = "L1";
    private String ids = "";

    /** For Gson: keeps the defaults above for keys an entry leaves out. */
    public Ad() {
        this(null);
    }

    /**
     * Only tag is set here; every other field keeps its initialiser default.
     */
    public Ad(String tag) {
        this.tag = tag;
    }

    public final int getClick() {
        return this.click;
    }

    public final int getDisplay() {
        return this.display;
    }

    public final String getIds() {
        return this.ids;
    }

    public final String getLevel() {
        return this.level;
    }

    public final String getTag() {
        return this.tag;
    }

    public final void setClick(int click) {
        this.click = click;
    }

    public final void setDisplay(int display) {
        this.display = display;
    }

    public final void setIds(String ids) {
        this.ids = ids;
    }

    public final void setLevel(String level) {
        this.level = level;
    }
}
