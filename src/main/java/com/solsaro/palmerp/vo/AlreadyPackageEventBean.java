package com.solsaro.palmerp.vo;

/**
 * Posted on the bus after a package is unpacked, so the packed-list screens reload.
 */
public class AlreadyPackageEventBean {
}
