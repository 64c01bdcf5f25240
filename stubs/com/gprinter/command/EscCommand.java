// Replacement for the Gprinter SDK's ESC/POS command builder (com.gprinter.command.EscCommand): only its on/off switch, which the label builder takes.
package com.gprinter.command;

/**
 * The app prints labels only (LabelCommand); from the receipt builder it uses the ENABLE switch.
 */
public class EscCommand {

    public enum ENABLE {
        OFF,
        ON
    }
}
