package com.google.android.gms.b;

/**
 * The shared state of the mixing rounds: plain int fields that every round reads and rewrites in
 * place. It holds no logic of its own.
 */
public class j {
    public int SA, SB, SC, SD, SE, SF, SG, SH, SI, SJ, SK, SL;
    public int SM, SN, SO, SP, SQ, SR, SS, ST, SU, SV, SW, SX;
    public int SY, SZ, So, Sp, Sq, Sr, Ss, St, Su, Sv, Sw, Sx;
    public int Sy, Sz, TA, TB, TC, TD, TE, TF, TG, TH, TI, TJ;
    public int TK, TL, TM, TN, TO, TP, TQ, TR, TS, TT, TU, TV;
    public int TW, TX, TY, TZ, Ta, Tb, Tc, Td, Te, Tf, Tg, Th;
    public int Ti, Tj, Tk, Tl, Tm, Tn, To, Tp, Tq, Tr, Ts, Tt;
    public int Tu, Tv, Tw, Tx, Ty, Tz, UA, UB, UC, UD, UE, UF;
    public int UG, UH, UI, UJ, UK, UL, UM, UN, UO, UQ, UR, US;
    public int UT, UU, UV, UW, UX, UY, UZ, Ua, Ub, Uc, Ud, Ue;
    public int Uf, Ug, Uh, Ui, Uj, Uk, Ul, Um, Un, Uo, Up, Uq;
    public int Ur, Us, Ut, Uu, Uv, Uw, Ux, Uy, Uz, VA, VB, VC;
    public int VD, VE, VF, VG, VH, VI, VJ, VK, VL, VM, VN, VO;
    public int VP, VQ, VR, VS, VT, VU, VV, VW, VX, VY, VZ, Va;
    public int Vb, Vc, Vd, Ve, Vf, Vg, Vh, Vi, Vj, Vk, Vl, Vm;
    public int Vn, Vo, Vp, Vq, Vr, Vs, Vt, Vu, Vv, Vw, Vx, Vy;
    public int Vz, Wa, Wb;
}
