// Stand-in for Play services' ApiKey (renamed): identifies one API client.
package com.core;

public final class ApiKey {
}
