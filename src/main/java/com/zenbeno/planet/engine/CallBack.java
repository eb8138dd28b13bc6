package com.zenbeno.planet.engine;

/**
 * Interface for finished solving.
 */
public interface CallBack {
    /**
     * Called when the solution is ready.
     *
     * @param json result as json text
     */
    public void solve(String json);
}
