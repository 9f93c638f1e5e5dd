package app.launch

import gpt.zimindar.vpn.moneymoney.base.GptApp

/** How code outside GptApp reaches the running application: GptApp's companion implements it. */
interface AppAccessor {
    /**
     * The preference stores read it when they first load, so it must be ready before them.
     */
    val app: GptApp
}
