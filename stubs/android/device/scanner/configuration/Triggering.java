// Stand-in for the PDA scanner SDK's trigger modes (android.device.scanner.configuration.Triggering); the scan engine is ScanManager's stand-in.
package android.device.scanner.configuration;

/**
 * Who starts a read. HOST: the app, through ScanManager.startDecode.
 */
public enum Triggering {
    HOST
}
