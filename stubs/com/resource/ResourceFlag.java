// Stand-in for an obfuscated done flag set from a posted runnable.
package com.resource;

public class ResourceFlag {
    public volatile boolean done;
}
