/*
 * Loads the controller's snapshot when mode is zero, otherwise clears it.
 */
package unnamed

suspend fun modeSwitch(controller: PriceUpdateController, mode: Byte): Unit {
    if (mode.toInt() == 0) {
        controller.loadSnapshot()
    } else {
        controller.clearSnapshot()
    }
}
