// Stand-in for vivo ad SDK: shake and slide thresholds of a touch widget, as set.
package com.vivo.ad.model;

public class c0 {
    public float angleThreshold, angleBack, distance, speedThreshold, speedBack, scale = 1f;
    public long angleSamplingInterval, speedSamplingInterval;

    public float a() { return angleThreshold; }
    public void a(float v) { angleThreshold = v; }
    public long g() { return angleSamplingInterval; }
    public void a(long v) { angleSamplingInterval = v; }
    public float b() { return angleBack; }
    public void b(float v) { angleBack = v; }
    public long i() { return speedSamplingInterval; }
    public void b(long v) { speedSamplingInterval = v; }
    public float c() { return distance; }
    public void c(float v) { distance = v; }
    public float e() { return speedThreshold; }
    public void e(float v) { speedThreshold = v; }
    public float h() { return speedBack; }
    public void f(float v) { speedBack = v; }
    public float f() { return scale; }
    public void d(float v) { scale = v; }
}
