package com.solsaro.palmerp.vo;

/**
 * Posted on the bus after a position's stock changed, so the position list reloads.
 */
public class CangWeiEventBean {
}
