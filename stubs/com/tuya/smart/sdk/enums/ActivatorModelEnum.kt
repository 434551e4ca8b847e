// Stand-in for the Tuya smart SDK's activator modes, not served.
package com.tuya.smart.sdk.enums

enum class ActivatorModelEnum { TY_EZ, TY_AP }
