package com.solsaro.palmerp.ui.bluetooth;

/**
 * Command language of the connected printer. The app prints labels, so a connected printer is
 * driven with TSC label commands.
 */
public enum PrinterCommand {
    TSC
}
