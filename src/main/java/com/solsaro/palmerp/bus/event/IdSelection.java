/*
 * Holds two public Integer id lists, selected and pending, null until assigned.
 */
package com.solsaro.palmerp.bus.event;

import java.util.ArrayList;

public class IdSelection {
    public ArrayList<Integer> selectedIds;
    public ArrayList<Integer> pendingIds;
}
