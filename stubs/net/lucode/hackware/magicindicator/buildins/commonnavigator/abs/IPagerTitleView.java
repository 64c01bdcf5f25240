// Stand-in written for this app: a small replacement of the MagicIndicator library (tabs bound to a ViewPager; not served by any registry).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A tab's title: told when its tab is selected or left, and how far a scroll has moved toward or away from it. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
