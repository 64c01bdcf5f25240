package com.solsaro.palmerp.vo;

/**
 * Posted on the bus after a part was added or edited, so the part lists reload.
 */
public class PartMaintainListEventBean {
}
