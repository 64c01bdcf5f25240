/*
 * Lazy holder: INSTANCE is built on the first PluginManager.getInstance call.
 */
package pay.plugin;

final class PluginHolder {

    static final PluginManager INSTANCE = new PluginManager();

}
