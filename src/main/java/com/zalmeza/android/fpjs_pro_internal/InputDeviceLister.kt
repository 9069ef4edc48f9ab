/*
 * Asks the held input manager for every input device id, looks up each device and keeps its name
 * and its vendor id as text.
 */
package com.zalmeza.android.fpjs_pro_internal

class InputDeviceLister (
    private val inputManagerHolder: InputManagerHolder
) : () -> List<InputDeviceInfo> {
    override fun invoke(): List<InputDeviceInfo> {
        return this.inputManagerHolder.inputManager.inputDeviceIds.map {
            this.inputManagerHolder.inputManager.getInputDevice(it)
        }.map {
            InputDeviceInfo(
                it!!.name,
                it.vendorId.toString()
            )
        }
    }
}
