package se.pelrabex.sun.proprietary;

import sun.net.www.protocol.http.AuthCache;
import sun.net.www.protocol.http.AuthCacheValue;

/**
 * Auth cache that doesn't store anything, thus always asking for password when needed.
 */
public class NullAuthCache implements AuthCache
{
    /** Set {@link NullAuthCache} as the authentication cache to be used, thus always asking for password when needed. */
    public static void installNullAuthCache()
    {
        // The cache is set through a static setter, so it applies to every later HTTP
        // authentication in the process.
        AuthCacheValue.setAuthCache(new NullAuthCache());
    }

    @Override
    public void put(String pkey, AuthCacheValue value)
    {
    }

    @Override
    public AuthCacheValue get(String pkey, String skey)
    {
        // Always a miss, so the credentials are asked for again each time.
        return null;
    }

    @Override
    public void remove(String pkey, AuthCacheValue entry)
    {
    }
}
