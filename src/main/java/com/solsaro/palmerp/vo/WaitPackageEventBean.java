package com.solsaro.palmerp.vo;

/**
 * Posted on the bus after a waiting package changed, so the waiting lists reload.
 */
public class WaitPackageEventBean {
}
