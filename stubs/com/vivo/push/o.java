package com.vivo.push;

/**
 * Stand-in for the vivo push SDK's command base (o in the SDK): a command the vivo push service
 * sends to the app.
 */
public abstract class o {
}
