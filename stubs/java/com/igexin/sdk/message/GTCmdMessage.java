// Stand-in for the Getui push SDK (not the real SDK).
package com.igexin.sdk.message;

public class GTCmdMessage {
}
