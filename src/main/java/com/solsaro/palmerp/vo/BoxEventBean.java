package com.solsaro.palmerp.vo;

/**
 * Posted on the bus when boxing is done or changed, so the box lists reload.
 */
public class BoxEventBean {
}
