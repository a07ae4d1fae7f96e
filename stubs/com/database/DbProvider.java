// Stand-in for a cache database provider (renamed; library unidentified).
package com.database;

public interface DbProvider {
}
