// Stand-in for Play billing's service client (type only; nothing here can report a purchase).
package com.google.android.gms.internal.play_billing;

public class q_2 {
}
