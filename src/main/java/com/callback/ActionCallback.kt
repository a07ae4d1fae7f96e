package com.callback

import com.jalderen.PlayerSettings

/**
 * 14: tap on the empty recharge history (nothing to reload there, it only takes the tap);
 * 29: a speed chosen in the player settings popup, applied to the player.
 */
class ActionCallback(val target: Any?, val kind: Int) : (Any?) -> Any? {
    constructor(kind: Int) : this(null, kind)

    override fun invoke(value: Any?): Any? {
        if (kind == 29) PlayerSettings.setSpeed(value as Float)
        return Unit
    }
}
