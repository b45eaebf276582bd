/*
 * Rewrites many integer fields of one j object in place, using only AND, OR, XOR and bitwise NOT
 * in a single straight run of assignments with no branches, loops or calls. n keeps the j
 * reference it was built with in Wd, and c reads and rewrites fields through that reference, so
 * the only effect of a call is the new field values, visible to every holder of the same j. Many
 * fields are reused as temporaries and overwritten several times, so each statement sees whatever
 * the latest earlier statement stored; reordering statements changes the result. No shift or
 * addition appears, so every bit position is computed on its own.
 */
package com.google.android.gms.b;

/**
 * Has no state of its own beyond the j reference. Several n objects built around the same j would
 * have their c calls act on the very same fields.
 */
final class n implements k {
    /**
     * Final, so it always points at the object passed to the constructor. c writes through it
     * rather than into local variables, so each call starts from whatever the previous call, or
     * any other code holding the same j, last stored in those fields.
     */
    final j Wd;

    /**
     * Stores the reference as given, with no copy and no null check. A null argument is accepted
     * here and fails only later, when the first statement of c dereferences Wd and throws
     * NullPointerException.
     */
    n(j cipherState) {
        this.Wd = cipherState;
    }

    /**
     * Returns nothing; the result is the set of fields left changed in Wd. There is no
     * synchronization, so two threads running c against the same j at once could interleave reads
     * and writes of the same fields and leave a mix of both runs. Every operator is &, |, ^ or ^
     * -1, so bit k of each written field depends only on bit k of the fields read. The whole body
     * can therefore be checked by tracing single 0/1 bits.
     */
    @Override
    public void c(byte[] key, byte[] data) {
        // Ub is read with the value it held on entry, before anything here writes it. The starting
        // contents of Ub, Uf and UF all feed the chain that ends in Ti a few statements below.
        this.Wd.Ub = this.Wd.Uf ^ this.Wd.Ub;
        // x ^ -1 flips every bit and equals ~x, because -1 has all bits set in two's complement. x
        // & (y ^ -1) therefore keeps the bits of x where y is 0. For x = 0b1011 and y = 0b0110, y
        // ^ -1 ends in 1001, so the result is 0b1001.
        this.Wd.Ub = this.Wd.Ub & (this.Wd.UF ^ -1);
        this.Wd.Ub = this.Wd.SQ ^ this.Wd.Ub;
        this.Wd.TC = this.Wd.Ub ^ this.Wd.TC;
        this.Wd.TC = this.Wd.UH & (this.Wd.TC ^ -1);
        this.Wd.TC = this.Wd.VK ^ this.Wd.TC;
        // Ti takes the XOR of its entry value with the value just built in TC, which mixes in Ub,
        // SQ, UH, VK and UF. From here the new Ti selects bits in many of the following
        // statements, so it has to be settled before any of them run.
        this.Wd.Ti = this.Wd.TC ^ this.Wd.Ti;
        // TC is reused as a temporary. Its earlier value has already been folded into Ti, so
        // overwriting it here loses nothing the following statements need.
        this.Wd.TC = this.Wd.Ti & (this.Wd.Vx ^ -1);
        this.Wd.VK = this.Wd.Ta & this.Wd.TC;
        this.Wd.UH = this.Wd.Ta & (this.Wd.Ti ^ -1);
        this.Wd.Ub = this.Wd.Ta & this.Wd.Ti;
        this.Wd.SQ = this.Wd.Ti & this.Wd.Vx;
        // Vx & ~(Ti & Vx) is the same as Vx & ~Ti: a bit of Vx survives only where Ti is 0. With
        // Ti = 0b1100 and Vx = 0b1010, SQ becomes 0b1000 and Uf becomes 0b0010.
        this.Wd.Uf = this.Wd.Vx & (this.Wd.SQ ^ -1);
        this.Wd.UQ = this.Wd.SQ ^ this.Wd.UQ;
        this.Wd.Ub = this.Wd.SQ ^ this.Wd.Ub;
        // SV captures TM & Ub before the next statement widens Ub with an OR. If the two were
        // swapped, SV would simply equal TM, because TM & (Ub | TM) is TM.
        this.Wd.SV = this.Wd.TM & this.Wd.Ub;
        this.Wd.Ub = this.Wd.Ub | this.Wd.TM;
        this.Wd.VS = this.Wd.Ta & this.Wd.SQ;
        this.Wd.VS = this.Wd.Ti ^ this.Wd.VS;
        this.Wd.VS = this.Wd.VS | this.Wd.TM;
        this.Wd.VG = this.Wd.SQ ^ this.Wd.VG;
        this.Wd.TK = this.Wd.TM & this.Wd.VG;
        this.Wd.TK = this.Wd.UQ ^ this.Wd.TK;
        this.Wd.TV = this.Wd.VG | this.Wd.TM;
        this.Wd.TV = this.Wd.UQ ^ this.Wd.TV;
        this.Wd.Tu = this.Wd.Ti ^ this.Wd.Tu;
        this.Wd.Tu = this.Wd.TM & this.Wd.Tu;
        this.Wd.Tu = this.Wd.VG ^ this.Wd.Tu;
        this.Wd.Tu = this.Wd.Tu & (this.Wd.SS ^ -1);
        // VG's value from the update just above has already been passed into TK and TV, so it can
        // be replaced here by Ti | Vx.
        this.Wd.VG = this.Wd.Ti | this.Wd.Vx;
        this.Wd.UQ = this.Wd.Ta & (this.Wd.VG ^ -1);
        this.Wd.UQ = this.Wd.Vx ^ this.Wd.UQ;
        this.Wd.UQ = this.Wd.TM & this.Wd.UQ;
        this.Wd.VU = this.Wd.Ta & this.Wd.VG;
        this.Wd.VU = this.Wd.Uf ^ this.Wd.VU;
        this.Wd.Ue = this.Wd.TM | this.Wd.VU;
        this.Wd.Ue = this.Wd.UD ^ this.Wd.Ue;
        this.Wd.UQ = this.Wd.VU ^ this.Wd.UQ;
        this.Wd.UQ = this.Wd.UQ & (this.Wd.SS ^ -1);
        // Ta & VG is formed again because the earlier copy in VU was merged with Uf and passed on
        // through Ue and UQ. Neither Ta nor VG has changed since, so this yields the same bits as
        // the earlier copy.
        this.Wd.VU = this.Wd.Ta & this.Wd.VG;
        // With VG holding Ti | Vx, masking out Vx leaves exactly the bits set in Ti but not in Vx.
        // For Ti = 0b1100 and Vx = 0b1010 that is 0b0100.
        this.Wd.VG = this.Wd.VG & (this.Wd.Vx ^ -1);
        this.Wd.VU = this.Wd.VG ^ this.Wd.VU;
        this.Wd.VU = this.Wd.TM | this.Wd.VU;
        this.Wd.UD = this.Wd.Ta & (this.Wd.VG ^ -1);
        this.Wd.UD = this.Wd.TC ^ this.Wd.UD;
        this.Wd.UD = this.Wd.UD & (this.Wd.TM ^ -1);
        // Uj holds Vx & ~Ti, the mirror of the value just left in VG. Both halves are combined
        // below, and Uj keeps this value until it is reused for an SO-based result.
        this.Wd.Uj = this.Wd.Vx & (this.Wd.Ti ^ -1);
        this.Wd.Su = this.Wd.Uj ^ this.Wd.Su;
        this.Wd.TJ = this.Wd.Su & (this.Wd.TM ^ -1);
        this.Wd.TJ = this.Wd.UH ^ this.Wd.TJ;
        this.Wd.TJ = this.Wd.SS | this.Wd.TJ;
        this.Wd.TJ = this.Wd.Ue ^ this.Wd.TJ;
        this.Wd.Ue = this.Wd.Su & (this.Wd.TM ^ -1);
        this.Wd.Ue = this.Wd.Ti ^ this.Wd.Ue;
        this.Wd.Ue = this.Wd.SS | this.Wd.Ue;
        this.Wd.UH = this.Wd.Ta & this.Wd.Uj;
        this.Wd.UH = this.Wd.VG ^ this.Wd.UH;
        this.Wd.UD = this.Wd.UH ^ this.Wd.UD;
        this.Wd.UD = this.Wd.SS | this.Wd.UD;
        // VG becomes Ti ^ Vx, which equals the OR of the two disjoint pieces Ti & ~Vx and Vx & ~Ti
        // built just above. For 0b1100 and 0b1010 it is 0b0110 either way.
        this.Wd.VG = this.Wd.Ti ^ this.Wd.Vx;
        this.Wd.VK = this.Wd.VG ^ this.Wd.VK;
        this.Wd.VS = this.Wd.VK ^ this.Wd.VS;
        this.Wd.Tu = this.Wd.VS ^ this.Wd.Tu;
        this.Wd.VS = this.Wd.Ta & (this.Wd.VG ^ -1);
        this.Wd.VS = this.Wd.Uf ^ this.Wd.VS;
        this.Wd.VU = this.Wd.VS ^ this.Wd.VU;
        this.Wd.UD = this.Wd.VU ^ this.Wd.UD;
        this.Wd.VU = this.Wd.Ta & (this.Wd.VG ^ -1);
        this.Wd.VU = this.Wd.TC ^ this.Wd.VU;
        this.Wd.VU = this.Wd.TM & this.Wd.VU;
        this.Wd.VU = this.Wd.Su ^ this.Wd.VU;
        this.Wd.VU = this.Wd.VU & (this.Wd.SS ^ -1);
        this.Wd.VU = this.Wd.TK ^ this.Wd.VU;
        // Tq acts as a bit mask: wherever Tq is 0 the result is 0, and where Tq is 1 the result is
        // the complement of the combination built in VU.
        this.Wd.VU = this.Wd.Tq & (this.Wd.VU ^ -1);
        this.Wd.TK = this.Wd.Ta & this.Wd.VG;
        this.Wd.TK = this.Wd.TC ^ this.Wd.TK;
        this.Wd.TK = this.Wd.TK & (this.Wd.TM ^ -1);
        this.Wd.TK = this.Wd.SQ ^ this.Wd.TK;
        this.Wd.TK = this.Wd.TK & (this.Wd.SS ^ -1);
        this.Wd.TK = this.Wd.TV ^ this.Wd.TK;
        // Only the bits of TK allowed by Tq survive before UD is XORed in.
        this.Wd.TK = this.Wd.TK & this.Wd.Tq;
        this.Wd.TK = this.Wd.UD ^ this.Wd.TK;
        // UN is first read at this point, so after this XOR it carries both its entry value and
        // everything computed above. The new UN then picks bits from several fields in turn: AND
        // keeps bits where UN is 1, OR forces them to 1, and AND with UN ^ -1 keeps bits where UN
        // is 0.
        this.Wd.UN = this.Wd.TK ^ this.Wd.UN;
        this.Wd.Vc = this.Wd.Vc & this.Wd.UN;
        this.Wd.Vc = this.Wd.To ^ this.Wd.Vc;
        this.Wd.To = this.Wd.UN & this.Wd.UK;
        this.Wd.To = this.Wd.Ua ^ this.Wd.To;
        this.Wd.Tl = this.Wd.UN & this.Wd.Tl;
        this.Wd.Tl = this.Wd.Sw ^ this.Wd.Tl;
        this.Wd.Tl = this.Wd.Vu & this.Wd.Tl;
        this.Wd.Tw = this.Wd.UN | this.Wd.Tw;
        this.Wd.Tw = this.Wd.UK ^ this.Wd.Tw;
        this.Wd.Tl = this.Wd.Tw ^ this.Wd.Tl;
        // Ta's current value is used here, before Ta is rebuilt from Sx and TZ further down.
        // Moving this statement after that rebuild would XOR in the later value instead.
        this.Wd.Tl = this.Wd.Tl ^ this.Wd.Ta;
        // Tl and TA are split into their bit classes: both set, TA only, Tl only, exactly one, and
        // either. For Tl = 0b1100 and TA = 0b1010 this gives Tw = 0b1000, UK = 0b0010, Sw =
        // 0b0100, TK = 0b0110, UD = 0b1110 and TV = 0b0010.
        this.Wd.Tw = this.Wd.Tl & this.Wd.TA;
        this.Wd.UK = this.Wd.TA & (this.Wd.Tw ^ -1);
        this.Wd.Sw = this.Wd.Tl & (this.Wd.TA ^ -1);
        this.Wd.Ua = this.Wd.SC & this.Wd.Tl;
        this.Wd.TK = this.Wd.Tl ^ this.Wd.TA;
        this.Wd.UD = this.Wd.TA | this.Wd.Tl;
        this.Wd.TV = this.Wd.TA & (this.Wd.Tl ^ -1);
        // UN & ~UM keeps the bits of UN where the entry value of UM is 0. UM's old value is read
        // inside its own update and is gone afterwards.
        this.Wd.UM = this.Wd.UN & (this.Wd.UM ^ -1);
        this.Wd.UM = this.Wd.Sr ^ this.Wd.UM;
        this.Wd.UM = this.Wd.Vu & (this.Wd.UM ^ -1);
        this.Wd.UM = this.Wd.Vc ^ this.Wd.UM;
        // SM is updated from its entry value. The new SM then drives the TW and Tg combinations
        // right below and, much later, the Sq-based block.
        this.Wd.SM = this.Wd.UM ^ this.Wd.SM;
        this.Wd.UM = this.Wd.SM | this.Wd.TW;
        this.Wd.UM = this.Wd.TW ^ this.Wd.UM;
        this.Wd.UM = this.Wd.UM & (this.Wd.Tg ^ -1);
        // Vc is refilled with the complement of the new SM. Its previous value was already
        // consumed in UM's update just above.
        this.Wd.Vc = this.Wd.SM ^ -1;
        this.Wd.Sr = this.Wd.TW & (this.Wd.SM ^ -1);
        this.Wd.Sr = this.Wd.Tg | this.Wd.Sr;
        this.Wd.TC = this.Wd.TW ^ this.Wd.SM;
        this.Wd.Su = this.Wd.TC & this.Wd.Tg;
        this.Wd.VS = this.Wd.SM | this.Wd.TW;
        this.Wd.Vj = this.Wd.Vj & this.Wd.UN;
        this.Wd.Vj = this.Wd.VB ^ this.Wd.Vj;
        this.Wd.Vj = this.Wd.Vu & (this.Wd.Vj ^ -1);
        this.Wd.TB = this.Wd.UN & (this.Wd.TB ^ -1);
        this.Wd.TB = this.Wd.SF ^ this.Wd.TB;
        this.Wd.Vj = this.Wd.TB ^ this.Wd.Vj;
        this.Wd.Ud = this.Wd.Vj ^ this.Wd.Ud;
        // Vj and TB both receive Ud & ~UG here, and neither is written again in this method, so
        // they end the call holding the same bits.
        this.Wd.Vj = this.Wd.Ud & (this.Wd.UG ^ -1);
        this.Wd.TB = this.Wd.Ud & (this.Wd.UG ^ -1);
        this.Wd.Vf = this.Wd.Vf & this.Wd.UN;
        this.Wd.Vf = this.Wd.Vy ^ this.Wd.Vf;
        this.Wd.Vf = this.Wd.Vu & (this.Wd.Vf ^ -1);
        this.Wd.Vf = this.Wd.To ^ this.Wd.Vf;
        this.Wd.Te = this.Wd.Vf ^ this.Wd.Te;
        this.Wd.Vf = this.Wd.UI & (this.Wd.Te ^ -1);
        this.Wd.To = this.Wd.Te ^ -1;
        this.Wd.Vy = this.Wd.Ta & (this.Wd.VG ^ -1);
        this.Wd.Vy = this.Wd.Vx ^ this.Wd.Vy;
        this.Wd.Vy = this.Wd.Vy | this.Wd.TM;
        this.Wd.Vy = this.Wd.UH ^ this.Wd.Vy;
        this.Wd.UQ = this.Wd.Vy ^ this.Wd.UQ;
        this.Wd.VU = this.Wd.UQ ^ this.Wd.VU;
        // UF is XORed with the combined result. Its entry value was read in the very first
        // statements, and from here the new UF gates a long run of updates.
        this.Wd.UF = this.Wd.VU ^ this.Wd.UF;
        // VQ, VM, Ug, Vb, Uc, Tk and several later fields are refreshed with one shape: combine
        // the old field with UF by AND, OR or AND-NOT, XOR in a partner field, then mask the
        // outcome with Uh or TT.
        this.Wd.VQ = this.Wd.VQ & (this.Wd.UF ^ -1);
        this.Wd.VQ = this.Wd.VM ^ this.Wd.VQ;
        this.Wd.VM = this.Wd.UF | this.Wd.TY;
        this.Wd.VM = this.Wd.UJ ^ this.Wd.VM;
        this.Wd.VM = this.Wd.Uh & (this.Wd.VM ^ -1);
        this.Wd.VM = this.Wd.So ^ this.Wd.VM;
        this.Wd.VM = this.Wd.VM | this.Wd.TT;
        this.Wd.Ug = this.Wd.Ug & (this.Wd.UF ^ -1);
        this.Wd.Ug = this.Wd.UX ^ this.Wd.Ug;
        this.Wd.Ug = this.Wd.Uh & (this.Wd.Ug ^ -1);
        this.Wd.Vb = this.Wd.UF & (this.Wd.Vb ^ -1);
        this.Wd.Vb = this.Wd.Vw ^ this.Wd.Vb;
        this.Wd.UX = this.Wd.TY & (this.Wd.UF ^ -1);
        this.Wd.UX = this.Wd.Vw ^ this.Wd.UX;
        this.Wd.Uc = this.Wd.UF | this.Wd.Uc;
        this.Wd.Uc = this.Wd.VN ^ this.Wd.Uc;
        this.Wd.Uc = this.Wd.Uh & (this.Wd.Uc ^ -1);
        this.Wd.Uc = this.Wd.Vb ^ this.Wd.Uc;
        this.Wd.Tk = this.Wd.UF | this.Wd.Tk;
        this.Wd.Tk = this.Wd.Tf ^ this.Wd.Tk;
        this.Wd.Tk = this.Wd.Tk & this.Wd.Uh;
        this.Wd.Tk = this.Wd.UX ^ this.Wd.Tk;
        this.Wd.Tk = this.Wd.Tk | this.Wd.TT;
        this.Wd.Tk = this.Wd.Uc ^ this.Wd.Tk;
        // UR is XORed with the Tk result and then, like UN earlier, splits Tl, Tw, TA, UD and Sw
        // into kept and dropped bits in the statements below.
        this.Wd.UR = this.Wd.Tk ^ this.Wd.UR;
        this.Wd.Tk = this.Wd.UR & (this.Wd.Tl ^ -1);
        this.Wd.Tk = this.Wd.TV ^ this.Wd.Tk;
        this.Wd.Tk = this.Wd.SC & this.Wd.Tk;
        this.Wd.Uc = this.Wd.UR & (this.Wd.Tl ^ -1);
        // Tl ^ (UR & ~Tl) equals Tl | UR, since the two XOR operands never share a set bit. For Tl
        // = 0b1100 and UR = 0b1010, UR & ~Tl is 0b0010 and the result is 0b1110.
        this.Wd.Uc = this.Wd.Tl ^ this.Wd.Uc;
        this.Wd.Tk = this.Wd.Uc ^ this.Wd.Tk;
        this.Wd.UX = this.Wd.UR & this.Wd.Tw;
        this.Wd.UX = this.Wd.TK ^ this.Wd.UX;
        this.Wd.Ua = this.Wd.UX ^ this.Wd.Ua;
        this.Wd.Tf = this.Wd.UR & (this.Wd.Tw ^ -1);
        this.Wd.Vb = this.Wd.Tf & (this.Wd.SC ^ -1);
        this.Wd.Vb = this.Wd.UX ^ this.Wd.Vb;
        this.Wd.Tf = this.Wd.SC | this.Wd.Tf;
        this.Wd.Tf = this.Wd.Uc ^ this.Wd.Tf;
        this.Wd.Uc = this.Wd.UR & (this.Wd.UD ^ -1);
        this.Wd.Uc = this.Wd.UD ^ this.Wd.Uc;
        this.Wd.Uc = this.Wd.Uc | this.Wd.SC;
        this.Wd.UX = this.Wd.UR & this.Wd.UD;
        this.Wd.UX = this.Wd.Sw ^ this.Wd.UX;
        this.Wd.VN = this.Wd.UR & this.Wd.Tl;
        this.Wd.VN = this.Wd.TK ^ this.Wd.VN;
        this.Wd.TK = this.Wd.UR & (this.Wd.TA ^ -1);
        this.Wd.TK = this.Wd.TA ^ this.Wd.TK;
        this.Wd.Vw = this.Wd.UR & (this.Wd.TA ^ -1);
        this.Wd.Vw = this.Wd.Vw & (this.Wd.SC ^ -1);
        this.Wd.Vw = this.Wd.TK ^ this.Wd.Vw;
        this.Wd.TK = this.Wd.UR & this.Wd.Tw;
        this.Wd.So = this.Wd.UR & this.Wd.TV;
        this.Wd.So = this.Wd.TA ^ this.Wd.So;
        this.Wd.UJ = this.Wd.UR & (this.Wd.Tw ^ -1);
        this.Wd.UJ = this.Wd.TV ^ this.Wd.UJ;
        this.Wd.VU = this.Wd.UR & this.Wd.Sw;
        this.Wd.UQ = this.Wd.UR & this.Wd.TA;
        this.Wd.UQ = this.Wd.Sw ^ this.Wd.UQ;
        this.Wd.UQ = this.Wd.UQ & (this.Wd.SC ^ -1);
        this.Wd.UQ = this.Wd.VN ^ this.Wd.UQ;
        // VN ends as the three-way XOR Tl ^ UR ^ SC: a bit is set when an odd number of the three
        // inputs have it. Inputs 1,1,0 give 0; inputs 1,1,1 give 1.
        this.Wd.VN = this.Wd.Tl ^ this.Wd.UR;
        this.Wd.VN = this.Wd.VN ^ this.Wd.SC;
        this.Wd.UK = this.Wd.UK ^ this.Wd.UR;
        this.Wd.UK = this.Wd.SC & (this.Wd.UK ^ -1);
        this.Wd.UK = this.Wd.TK ^ this.Wd.UK;
        this.Wd.UD = this.Wd.UR & (this.Wd.UD ^ -1);
        this.Wd.UD = this.Wd.SC | this.Wd.UD;
        this.Wd.UD = this.Wd.So ^ this.Wd.UD;
        this.Wd.Tw = this.Wd.UR & this.Wd.Tw;
        this.Wd.Tw = this.Wd.TA ^ this.Wd.Tw;
        this.Wd.Tw = this.Wd.SC & this.Wd.Tw;
        this.Wd.Tw = this.Wd.TK ^ this.Wd.Tw;
        // TY is changed in place before Ug reads it, so Ug mixes in TY ^ UF rather than TY. TY is
        // overwritten right after, so this XOR matters only through Ug.
        this.Wd.TY = this.Wd.TY ^ this.Wd.UF;
        this.Wd.Ug = this.Wd.TY ^ this.Wd.Ug;
        this.Wd.TY = this.Wd.UF | this.Wd.VO;
        this.Wd.TY = this.Wd.SG ^ this.Wd.TY;
        this.Wd.Va = this.Wd.TY ^ this.Wd.Va;
        this.Wd.Va = this.Wd.Va & (this.Wd.TT ^ -1);
        this.Wd.TY = this.Wd.VP & (this.Wd.UF ^ -1);
        this.Wd.TY = this.Wd.VR ^ this.Wd.TY;
        // Vx takes a new value and its complement is kept in TY. From here the old Vx is gone, so
        // any statement that needs it must stay above this point.
        this.Wd.Vx = this.Wd.TY ^ this.Wd.Vx;
        this.Wd.TY = this.Wd.Vx ^ -1;
        this.Wd.SG = this.Wd.TX & this.Wd.UF;
        this.Wd.SG = this.Wd.Tt ^ this.Wd.SG;
        this.Wd.SW = this.Wd.SG ^ this.Wd.SW;
        // SW and UI are split into bit classes. For SW = 0b1100 and UI = 0b1010: SG = 0b0100, So =
        // 0b0010, Sw = 0b1000, Vy = 0b0010, UH = 0b0110, Uf = 0b1110 and VK = 0b0100. Vy matches
        // So because UI & ~(SW & UI) is UI & ~SW.
        this.Wd.SG = this.Wd.SW & (this.Wd.UI ^ -1);
        this.Wd.So = this.Wd.UI & (this.Wd.SW ^ -1);
        this.Wd.Sw = this.Wd.SW & this.Wd.UI;
        this.Wd.Vy = this.Wd.UI & (this.Wd.Sw ^ -1);
        this.Wd.UH = this.Wd.SW ^ this.Wd.UI;
        this.Wd.SF = this.Wd.UH & this.Wd.Te;
        this.Wd.VB = this.Wd.SW ^ -1;
        this.Wd.Uf = this.Wd.SW | this.Wd.UI;
        this.Wd.VK = this.Wd.Uf & (this.Wd.UI ^ -1);
        this.Wd.Vq = this.Wd.UF | this.Wd.Vq;
        this.Wd.Vq = this.Wd.Uy ^ this.Wd.Vq;
        this.Wd.Vq = this.Wd.Vq & this.Wd.Uh;
        this.Wd.VP = this.Wd.UF & (this.Wd.VP ^ -1);
        this.Wd.VP = this.Wd.VR ^ this.Wd.VP;
        this.Wd.Us = this.Wd.VP ^ this.Wd.Us;
        this.Wd.VP = this.Wd.Us & this.Wd.UG;
        this.Wd.VR = this.Wd.Us & (this.Wd.Ud ^ -1);
        this.Wd.Vz = this.Wd.UF | this.Wd.Vz;
        this.Wd.Vz = this.Wd.Vv ^ this.Wd.Vz;
        this.Wd.Vd = this.Wd.Vz ^ this.Wd.Vd;
        this.Wd.Va = this.Wd.Vd ^ this.Wd.Va;
        this.Wd.SI = this.Wd.Va ^ this.Wd.SI;
        this.Wd.SH = this.Wd.SH & this.Wd.UF;
        this.Wd.SH = this.Wd.VO ^ this.Wd.SH;
        this.Wd.SH = this.Wd.Uh & (this.Wd.SH ^ -1);
        this.Wd.SH = this.Wd.VQ ^ this.Wd.SH;
        this.Wd.SH = this.Wd.SH & (this.Wd.TT ^ -1);
        this.Wd.SH = this.Wd.Ug ^ this.Wd.SH;
        // SH's value is folded into UU before SH is reused for UU & SM, so the two statements
        // cannot be swapped.
        this.Wd.UU = this.Wd.SH ^ this.Wd.UU;
        this.Wd.SH = this.Wd.UU & this.Wd.SM;
        this.Wd.Vv = this.Wd.Vv & (this.Wd.UF ^ -1);
        this.Wd.Vv = this.Wd.TG ^ this.Wd.Vv;
        this.Wd.Vq = this.Wd.Vv ^ this.Wd.Vq;
        this.Wd.VM = this.Wd.Vq ^ this.Wd.VM;
        // Ti still holds the value it took near the start. Ti is rebuilt a few statements later,
        // so this read must stay above that rebuild.
        this.Wd.VM = this.Wd.VM ^ this.Wd.Ti;
        this.Wd.Vq = this.Wd.VM | this.Wd.Tg;
        this.Wd.Vv = this.Wd.VM & this.Wd.Tg;
        this.Wd.TG = this.Wd.VM ^ -1;
        this.Wd.TX = this.Wd.UF | this.Wd.TX;
        this.Wd.TX = this.Wd.Tt ^ this.Wd.TX;
        this.Wd.Vi = this.Wd.TX ^ this.Wd.Vi;
        this.Wd.TX = this.Wd.Vi ^ -1;
        this.Wd.VG = this.Wd.Ta & this.Wd.VG;
        this.Wd.VG = this.Wd.Uj ^ this.Wd.VG;
        this.Wd.VG = this.Wd.TM & this.Wd.VG;
        // Ti is replaced using its own old value, Ta and SQ. With Ta = 0b1111, old Ti = 0b1100 and
        // SQ = 0b1000, Ta & ~Ti is 0b0011 and the new Ti is 0b1011.
        this.Wd.Ti = this.Wd.Ta & (this.Wd.Ti ^ -1);
        this.Wd.Ti = this.Wd.SQ ^ this.Wd.Ti;
        this.Wd.VG = this.Wd.Ti ^ this.Wd.VG;
        this.Wd.VG = this.Wd.SS | this.Wd.VG;
        this.Wd.SV = this.Wd.Ti ^ this.Wd.SV;
        this.Wd.VG = this.Wd.SV ^ this.Wd.VG;
        this.Wd.VG = this.Wd.Tq & (this.Wd.VG ^ -1);
        this.Wd.VG = this.Wd.Tu ^ this.Wd.VG;
        // Sx is XORed with the VG result. The new Sx is then combined with TZ, Uz and Uw by OR and
        // AND-NOT in the run that follows.
        this.Wd.Sx = this.Wd.VG ^ this.Wd.Sx;
        this.Wd.VG = this.Wd.Sx | this.Wd.TZ;
        this.Wd.Tu = this.Wd.Uz | this.Wd.VG;
        this.Wd.Tu = this.Wd.Sx ^ this.Wd.Tu;
        this.Wd.SV = this.Wd.VG & this.Wd.Uw;
        this.Wd.VG = this.Wd.Uw & (this.Wd.VG ^ -1);
        this.Wd.VG = this.Wd.Tu ^ this.Wd.VG;
        this.Wd.Tu = this.Wd.TZ & (this.Wd.Sx ^ -1);
        this.Wd.SQ = this.Wd.TZ & (this.Wd.Tu ^ -1);
        this.Wd.US = this.Wd.Tu ^ this.Wd.US;
        this.Wd.US = this.Wd.US & (this.Wd.Uw ^ -1);
        this.Wd.US = this.Wd.Vr ^ this.Wd.US;
        this.Wd.UC = this.Wd.Tu ^ this.Wd.UC;
        // Ta is rebuilt from Sx and TZ. Every later read of Ta sees this value rather than the one
        // used near the start.
        this.Wd.Ta = this.Wd.Sx & (this.Wd.TZ ^ -1);
        this.Wd.TM = this.Wd.Uw & (this.Wd.Ta ^ -1);
        this.Wd.TM = this.Wd.UC ^ this.Wd.TM;
        this.Wd.SX = this.Wd.TM ^ this.Wd.SX;
        this.Wd.Vm = this.Wd.Ta ^ this.Wd.Vm;
        this.Wd.Vm = this.Wd.Uw & (this.Wd.Vm ^ -1);
        this.Wd.Vm = this.Wd.SQ ^ this.Wd.Vm;
        this.Wd.Vm = this.Wd.UT & (this.Wd.Vm ^ -1);
        this.Wd.SQ = this.Wd.TZ | this.Wd.Ta;
        this.Wd.TM = this.Wd.Sx ^ this.Wd.TZ;
        this.Wd.UC = this.Wd.TM & (this.Wd.Uz ^ -1);
        this.Wd.UC = this.Wd.TM ^ this.Wd.UC;
        this.Wd.UC = this.Wd.UC & this.Wd.Uw;
        this.Wd.UC = this.Wd.Vr ^ this.Wd.UC;
        this.Wd.UC = this.Wd.UT & (this.Wd.UC ^ -1);
        this.Wd.UC = this.Wd.VG ^ this.Wd.UC;
        this.Wd.UC = this.Wd.Tz | this.Wd.UC;
        this.Wd.Ut = this.Wd.TM ^ this.Wd.Ut;
        this.Wd.VG = this.Wd.Ut & (this.Wd.Uw ^ -1);
        this.Wd.VG = this.Wd.Ut ^ this.Wd.VG;
        this.Wd.Vr = this.Wd.Ut & this.Wd.Uw;
        this.Wd.Ut = this.Wd.Uw & (this.Wd.Ut ^ -1);
        this.Wd.Ut = this.Wd.Tu ^ this.Wd.Ut;
        this.Wd.Tu = this.Wd.Uz | this.Wd.TM;
        this.Wd.Tu = this.Wd.Ta ^ this.Wd.Tu;
        this.Wd.Tu = this.Wd.Uw & (this.Wd.Tu ^ -1);
        this.Wd.Ta = this.Wd.TM ^ this.Wd.Uz;
        this.Wd.SV = this.Wd.Ta ^ this.Wd.SV;
        this.Wd.Vm = this.Wd.SV ^ this.Wd.Vm;
        this.Wd.UC = this.Wd.Vm ^ this.Wd.UC;
        // SO's update closes the Sx, TZ and Uw chain. The large group that follows reads the new
        // SO against SW, UI, Te, Vy, Uf and UU.
        this.Wd.SO = this.Wd.UC ^ this.Wd.SO;
        this.Wd.UC = this.Wd.UU & (this.Wd.SO ^ -1);
        this.Wd.SV = this.Wd.SO & this.Wd.Uf;
        this.Wd.Ta = this.Wd.SO & this.Wd.SG;
        this.Wd.Ta = this.Wd.VK ^ this.Wd.Ta;
        this.Wd.Uj = this.Wd.SO & this.Wd.SW;
        this.Wd.Uj = this.Wd.UH ^ this.Wd.Uj;
        this.Wd.Uj = this.Wd.Uj & this.Wd.Te;
        this.Wd.Tt = this.Wd.SO ^ this.Wd.UU;
        this.Wd.Ug = this.Wd.SO & this.Wd.UI;
        this.Wd.Ug = this.Wd.SW ^ this.Wd.Ug;
        this.Wd.VQ = this.Wd.Ug & (this.Wd.Te ^ -1);
        this.Wd.VO = this.Wd.SO & (this.Wd.SW ^ -1);
        this.Wd.VO = this.Wd.SG ^ this.Wd.VO;
        this.Wd.VO = this.Wd.VO & (this.Wd.Te ^ -1);
        this.Wd.VK = this.Wd.SO & (this.Wd.VK ^ -1);
        this.Wd.VK = this.Wd.So ^ this.Wd.VK;
        this.Wd.VK = this.Wd.VK & (this.Wd.Te ^ -1);
        this.Wd.SG = this.Wd.SO & (this.Wd.Sw ^ -1);
        this.Wd.SG = this.Wd.Uf ^ this.Wd.SG;
        this.Wd.Va = this.Wd.SO & this.Wd.UI;
        this.Wd.VQ = this.Wd.Va ^ this.Wd.VQ;
        this.Wd.Va = this.Wd.SO & (this.Wd.Vy ^ -1);
        this.Wd.Va = this.Wd.UH ^ this.Wd.Va;
        this.Wd.Vd = this.Wd.Te | this.Wd.Va;
        this.Wd.Vz = this.Wd.SO & (this.Wd.SW ^ -1);
        this.Wd.Vz = this.Wd.UI ^ this.Wd.Vz;
        // Uy must read Vz before the next statement overwrites it. Both end up as Te | Vz with the
        // old Vz, but swapping the two would make Uy use Te | (Te | Vz), which is the same bits,
        // while any later edit to either line would silently change that equality.
        this.Wd.Uy = this.Wd.Te | this.Wd.Vz;
        this.Wd.Vz = this.Wd.Te | this.Wd.Vz;
        this.Wd.So = this.Wd.SO & this.Wd.So;
        this.Wd.So = this.Wd.Te | this.Wd.So;
        this.Wd.VI = this.Wd.SO & this.Wd.UU;
        this.Wd.TH = this.Wd.UU & (this.Wd.VI ^ -1);
        this.Wd.Uo = this.Wd.Up & this.Wd.VI;
        this.Wd.UL = this.Wd.SO | this.Wd.UU;
        this.Wd.Ul = this.Wd.UL & (this.Wd.UU ^ -1);
        this.Wd.UY = this.Wd.SO & (this.Wd.UU ^ -1);
        // Vg and Vn start from the same bits, Up & UY. Each is later changed along its own path,
        // one through Vh and the SW mask, the other through UC and Ve.
        this.Wd.Vg = this.Wd.Up & this.Wd.UY;
        this.Wd.Vn = this.Wd.Up & this.Wd.UY;
        this.Wd.Vp = this.Wd.SO & (this.Wd.Vy ^ -1);
        this.Wd.Vp = this.Wd.Uf ^ this.Wd.Vp;
        this.Wd.So = this.Wd.Vp ^ this.Wd.So;
        this.Wd.Vd = this.Wd.Vp ^ this.Wd.Vd;
        this.Wd.Vp = this.Wd.SO & (this.Wd.Uf ^ -1);
        this.Wd.Vp = this.Wd.Uf ^ this.Wd.Vp;
        this.Wd.Vp = this.Wd.Te | this.Wd.Vp;
        this.Wd.Vp = this.Wd.SV ^ this.Wd.Vp;
        this.Wd.SV = this.Wd.SO & (this.Wd.Vy ^ -1);
        this.Wd.TI = this.Wd.Te | this.Wd.SV;
        this.Wd.TI = this.Wd.Va ^ this.Wd.TI;
        this.Wd.Uy = this.Wd.SV ^ this.Wd.Uy;
        this.Wd.SV = this.Wd.SO & (this.Wd.UH ^ -1);
        this.Wd.Va = this.Wd.SV & (this.Wd.Te ^ -1);
        this.Wd.Va = this.Wd.SG ^ this.Wd.Va;
        this.Wd.SF = this.Wd.SV ^ this.Wd.SF;
        this.Wd.SV = this.Wd.SO & (this.Wd.UI ^ -1);
        this.Wd.SV = this.Wd.UI ^ this.Wd.SV;
        this.Wd.SV = this.Wd.SV & (this.Wd.Te ^ -1);
        this.Wd.SV = this.Wd.Ug ^ this.Wd.SV;
        this.Wd.Ug = this.Wd.SO & (this.Wd.SW ^ -1);
        this.Wd.Ug = this.Wd.UH ^ this.Wd.Ug;
        this.Wd.Vz = this.Wd.Ug ^ this.Wd.Vz;
        // Te is overwritten using its own complement as a mask. All the Te-based statements above
        // had to run first, since afterwards Te no longer holds the value derived from Vf.
        this.Wd.Te = this.Wd.Ug & (this.Wd.Te ^ -1);
        this.Wd.Te = this.Wd.Ta ^ this.Wd.Te;
        this.Wd.VK = this.Wd.Ug ^ this.Wd.VK;
        this.Wd.Uf = this.Wd.SO & this.Wd.Uf;
        this.Wd.Uf = this.Wd.Sw ^ this.Wd.Uf;
        this.Wd.Vf = this.Wd.Uf ^ this.Wd.Vf;
        this.Wd.Uf = this.Wd.Sx & (this.Wd.Uz ^ -1);
        this.Wd.Sw = this.Wd.Uf & this.Wd.Uw;
        this.Wd.Sw = this.Wd.UT & this.Wd.Sw;
        this.Wd.Sw = this.Wd.VG ^ this.Wd.Sw;
        this.Wd.Sw = this.Wd.Tz | this.Wd.Sw;
        this.Wd.VG = this.Wd.Sx & this.Wd.TZ;
        this.Wd.SY = this.Wd.VG ^ this.Wd.SY;
        this.Wd.SY = this.Wd.SY & this.Wd.Uw;
        this.Wd.VG = this.Wd.Sx & (this.Wd.Uz ^ -1);
        this.Wd.VG = this.Wd.TM ^ this.Wd.VG;
        this.Wd.Tu = this.Wd.VG ^ this.Wd.Tu;
        this.Wd.Tu = this.Wd.UT & (this.Wd.Tu ^ -1);
        this.Wd.Tu = this.Wd.Ut ^ this.Wd.Tu;
        this.Wd.Tu = this.Wd.Tz & this.Wd.Tu;
        this.Wd.Tu = this.Wd.Vm ^ this.Wd.Tu;
        // SS is XORed with the Tu result and is then split against Tg. For Tg = 0b1100 and SS =
        // 0b1010: Tu = 0b0110, Vm = 0b1000, Ut = 0b0100, TM = 0b0010, Ug = 0b1000 and SG = 0b1110.
        this.Wd.SS = this.Wd.Tu ^ this.Wd.SS;
        this.Wd.Tu = this.Wd.Tg ^ this.Wd.SS;
        this.Wd.Vm = this.Wd.Tg & this.Wd.SS;
        this.Wd.Ut = this.Wd.Tg & (this.Wd.SS ^ -1);
        this.Wd.VG = this.Wd.SS | this.Wd.Ut;
        this.Wd.VG = this.Wd.VG & (this.Wd.VM ^ -1);
        this.Wd.TM = this.Wd.SS & (this.Wd.Tg ^ -1);
        this.Wd.Ug = this.Wd.SS & (this.Wd.TM ^ -1);
        this.Wd.Ta = this.Wd.Ug & (this.Wd.VM ^ -1);
        this.Wd.UH = this.Wd.VM | this.Wd.Ug;
        this.Wd.SG = this.Wd.Tg | this.Wd.SS;
        this.Wd.Uv = this.Wd.SS ^ -1;
        this.Wd.TF = this.Wd.Uz | this.Wd.Sx;
        this.Wd.TF = this.Wd.SQ ^ this.Wd.TF;
        this.Wd.SQ = this.Wd.Uw | this.Wd.TF;
        this.Wd.SQ = this.Wd.Uf ^ this.Wd.SQ;
        this.Wd.SQ = this.Wd.UT & this.Wd.SQ;
        this.Wd.SQ = this.Wd.US ^ this.Wd.SQ;
        this.Wd.Sw = this.Wd.SQ ^ this.Wd.Sw;
        // Tc is XORed with Sw, and the complement of the new Tc is then stored back in Sw. Later
        // statements use Tc as a mask by OR and AND-NOT.
        this.Wd.Tc = this.Wd.Sw ^ this.Wd.Tc;
        this.Wd.Sw = this.Wd.Tc ^ -1;
        this.Wd.SY = this.Wd.TF ^ this.Wd.SY;
        this.Wd.SY = this.Wd.UT & this.Wd.SY;
        this.Wd.Vr = this.Wd.TF ^ this.Wd.Vr;
        this.Wd.SY = this.Wd.Vr ^ this.Wd.SY;
        this.Wd.SY = this.Wd.SY & (this.Wd.Tz ^ -1);
        this.Wd.SY = this.Wd.SX ^ this.Wd.SY;
        // SA is XORed with the SY result and split against SI. For SA = 0b1100 and SI = 0b1010: SY
        // = 0b0010, Vr = 0b0110, TF = 0b0100, SQ = 0b1110 and Uf = 0b1000.
        this.Wd.SA = this.Wd.SY ^ this.Wd.SA;
        this.Wd.SY = this.Wd.SI & (this.Wd.SA ^ -1);
        this.Wd.SX = this.Wd.SY & (this.Wd.UG ^ -1);
        this.Wd.Vr = this.Wd.SA ^ this.Wd.SI;
        this.Wd.TF = this.Wd.SA & (this.Wd.SI ^ -1);
        this.Wd.SQ = this.Wd.TF | this.Wd.SI;
        this.Wd.US = this.Wd.SA ^ -1;
        this.Wd.Uf = this.Wd.SI & this.Wd.SA;
        // Ub still holds the OR with TM formed near the start, and Ti holds the value rebuilt
        // earlier from Ta and SQ.
        this.Wd.Ub = this.Wd.Ti ^ this.Wd.Ub;
        this.Wd.Ue = this.Wd.Ub ^ this.Wd.Ue;
        this.Wd.Ue = this.Wd.Tq & this.Wd.Ue;
        this.Wd.Ue = this.Wd.TJ ^ this.Wd.Ue;
        // Tx is XORed with the Ue result. The new Tx then selects bits from Uk, Tb, UV, VE, VT, Sv
        // and Vo, with each result further shaped by SD, ST or SL.
        this.Wd.Tx = this.Wd.Ue ^ this.Wd.Tx;
        this.Wd.Ue = this.Wd.Tx & (this.Wd.Uk ^ -1);
        this.Wd.Ue = this.Wd.UV ^ this.Wd.Ue;
        this.Wd.TJ = this.Wd.Tx & (this.Wd.Tb ^ -1);
        this.Wd.TJ = this.Wd.Sp ^ this.Wd.TJ;
        this.Wd.TJ = this.Wd.TJ & (this.Wd.SD ^ -1);
        this.Wd.TJ = this.Wd.TR ^ this.Wd.TJ;
        this.Wd.Ub = this.Wd.Tx & (this.Wd.Tb ^ -1);
        this.Wd.Ub = this.Wd.Tb ^ this.Wd.Ub;
        this.Wd.Ub = this.Wd.ST | this.Wd.Ub;
        this.Wd.Ti = this.Wd.Tx & this.Wd.UV;
        this.Wd.Ti = this.Wd.Tb ^ this.Wd.Ti;
        this.Wd.Ui = this.Wd.Tx & this.Wd.VE;
        this.Wd.Ui = this.Wd.Vo ^ this.Wd.Ui;
        this.Wd.Ux = this.Wd.Ui ^ this.Wd.Ux;
        this.Wd.Ui = this.Wd.Tx & (this.Wd.UV ^ -1);
        this.Wd.Ui = this.Wd.Sp ^ this.Wd.Ui;
        this.Wd.TE = this.Wd.Tx & this.Wd.VE;
        this.Wd.Ub = this.Wd.TE ^ this.Wd.Ub;
        this.Wd.Ub = this.Wd.SL & this.Wd.Ub;
        this.Wd.TE = this.Wd.Tx & (this.Wd.VT ^ -1);
        this.Wd.TE = this.Wd.SD | this.Wd.TE;
        this.Wd.TE = this.Wd.Ti ^ this.Wd.TE;
        this.Wd.Ti = this.Wd.Tx & (this.Wd.Uk ^ -1);
        this.Wd.Ti = this.Wd.Vo ^ this.Wd.Ti;
        this.Wd.SB = this.Wd.Tx & this.Wd.VE;
        this.Wd.SB = this.Wd.Uk ^ this.Wd.SB;
        this.Wd.SB = this.Wd.ST | this.Wd.SB;
        this.Wd.Vk = this.Wd.Tx & (this.Wd.Vk ^ -1);
        this.Wd.Vk = this.Wd.UO ^ this.Wd.Vk;
        // Vs is XORed with Vk, and the new Vs is combined with TW, SM and Tg in many ways below.
        this.Wd.Vs = this.Wd.Vk ^ this.Wd.Vs;
        this.Wd.Vk = this.Wd.Vs & this.Wd.TW;
        this.Wd.Vk = this.Wd.Vk & (this.Wd.SM ^ -1);
        this.Wd.Vk = this.Wd.TW ^ this.Wd.Vk;
        this.Wd.Su = this.Wd.Vk ^ this.Wd.Su;
        this.Wd.UO = this.Wd.TW & (this.Wd.Vs ^ -1);
        this.Wd.UO = this.Wd.UO & (this.Wd.SM ^ -1);
        this.Wd.UO = this.Wd.TW ^ this.Wd.UO;
        this.Wd.UW = this.Wd.Vs & (this.Wd.TW ^ -1);
        this.Wd.UA = this.Wd.UW & (this.Wd.SM ^ -1);
        this.Wd.UA = this.Wd.UW ^ this.Wd.UA;
        this.Wd.UM = this.Wd.UA ^ this.Wd.UM;
        this.Wd.UA = this.Wd.SM | this.Wd.UW;
        this.Wd.UA = this.Wd.TW ^ this.Wd.UA;
        this.Wd.UW = this.Wd.SM | this.Wd.UW;
        this.Wd.TP = this.Wd.Vs | this.Wd.TW;
        this.Wd.TP = this.Wd.TP ^ this.Wd.SM;
        this.Wd.TP = this.Wd.TP & this.Wd.Tg;
        this.Wd.Uq = this.Wd.Vs & (this.Wd.SM ^ -1);
        this.Wd.Uq = this.Wd.TW ^ this.Wd.Uq;
        this.Wd.Vl = this.Wd.Tg | this.Wd.Uq;
        this.Wd.Vl = this.Wd.Vk ^ this.Wd.Vl;
        this.Wd.Vk = this.Wd.Uq & (this.Wd.Tg ^ -1);
        this.Wd.Vk = this.Wd.TW ^ this.Wd.Vk;
        this.Wd.TP = this.Wd.Uq ^ this.Wd.TP;
        this.Wd.Uq = this.Wd.Vs ^ -1;
        this.Wd.TQ = this.Wd.Vs ^ this.Wd.TW;
        this.Wd.VS = this.Wd.TQ ^ this.Wd.VS;
        this.Wd.Tv = this.Wd.Tg | this.Wd.VS;
        this.Wd.Tv = this.Wd.UW ^ this.Wd.Tv;
        this.Wd.VS = this.Wd.VS & (this.Wd.Tg ^ -1);
        this.Wd.UW = this.Wd.SM | this.Wd.TQ;
        this.Wd.UW = this.Wd.Vs ^ this.Wd.UW;
        this.Wd.SE = this.Wd.Tg | this.Wd.UW;
        this.Wd.SE = this.Wd.TW ^ this.Wd.SE;
        this.Wd.UW = this.Wd.Tg | this.Wd.UW;
        this.Wd.UW = this.Wd.UA ^ this.Wd.UW;
        this.Wd.UA = this.Wd.SM | this.Wd.TQ;
        this.Wd.UA = this.Wd.TW ^ this.Wd.UA;
        // TW is rewritten only after every statement that reads its earlier value. UA ^ (UA & ~Tg)
        // equals UA & Tg; for UA = 0b1100 and Tg = 0b1010 the result is 0b1000.
        this.Wd.TW = this.Wd.UA & (this.Wd.Tg ^ -1);
        this.Wd.TW = this.Wd.UA ^ this.Wd.TW;
        this.Wd.UA = this.Wd.TQ ^ this.Wd.SM;
        this.Wd.Sr = this.Wd.UA ^ this.Wd.Sr;
        this.Wd.UA = this.Wd.TQ & (this.Wd.SM ^ -1);
        this.Wd.UA = this.Wd.Vs ^ this.Wd.UA;
        this.Wd.VS = this.Wd.UA ^ this.Wd.VS;
        this.Wd.TQ = this.Wd.TQ & this.Wd.Tg;
        this.Wd.TQ = this.Wd.TC ^ this.Wd.TQ;
        // Vs is masked by Tg only after every statement that needs it unmasked, and the masked
        // value is then XORed with UO.
        this.Wd.Vs = this.Wd.Vs & (this.Wd.Tg ^ -1);
        this.Wd.Vs = this.Wd.UO ^ this.Wd.Vs;
        this.Wd.Vh = this.Wd.Tx & (this.Wd.Vh ^ -1);
        this.Wd.Vh = this.Wd.VF ^ this.Wd.Vh;
        // Sq is XORed with the Vh result. The new Sq drives the long block that follows, paired
        // mostly with UU, UL, SM, Vi and Up.
        this.Wd.Sq = this.Wd.Vh ^ this.Wd.Sq;
        this.Wd.Vh = this.Wd.Up & this.Wd.Sq;
        this.Wd.Vh = this.Wd.Tt ^ this.Wd.Vh;
        this.Wd.VF = this.Wd.UU & this.Wd.Sq;
        this.Wd.Ul = this.Wd.Sq | this.Wd.Ul;
        this.Wd.Ul = this.Wd.UC ^ this.Wd.Ul;
        this.Wd.UO = this.Wd.Sq & (this.Wd.SM ^ -1);
        this.Wd.TC = this.Wd.UO ^ this.Wd.UU;
        this.Wd.UA = this.Wd.UU & this.Wd.UO;
        this.Wd.UA = this.Wd.UO ^ this.Wd.UA;
        this.Wd.UA = this.Wd.UA & this.Wd.Vi;
        this.Wd.UO = this.Wd.UL & (this.Wd.Sq ^ -1);
        this.Wd.UO = this.Wd.UY ^ this.Wd.UO;
        this.Wd.TL = this.Wd.Sq | this.Wd.TH;
        this.Wd.TL = this.Wd.Sy & (this.Wd.TL ^ -1);
        this.Wd.VI = this.Wd.VI ^ this.Wd.Sq;
        this.Wd.Uo = this.Wd.VI ^ this.Wd.Uo;
        this.Wd.Uo = this.Wd.Sy & (this.Wd.Uo ^ -1);
        this.Wd.Uo = this.Wd.Vh ^ this.Wd.Uo;
        this.Wd.Vh = this.Wd.Sq | this.Wd.UL;
        this.Wd.Vh = this.Wd.UL ^ this.Wd.Vh;
        this.Wd.Vg = this.Wd.Vh ^ this.Wd.Vg;
        this.Wd.Vg = this.Wd.Sy & this.Wd.Vg;
        this.Wd.VI = this.Wd.Sq | this.Wd.SM;
        this.Wd.VC = this.Wd.UU & (this.Wd.VI ^ -1);
        this.Wd.VC = this.Wd.VI ^ this.Wd.VC;
        this.Wd.VC = this.Wd.Vi | this.Wd.VC;
        this.Wd.UA = this.Wd.VI ^ this.Wd.UA;
        this.Wd.UE = this.Wd.UU & this.Wd.VI;
        this.Wd.Un = this.Wd.Vi | this.Wd.VI;
        this.Wd.SN = this.Wd.UU & this.Wd.VI;
        this.Wd.SN = this.Wd.SM ^ this.Wd.SN;
        this.Wd.VC = this.Wd.SN ^ this.Wd.VC;
        this.Wd.VC = this.Wd.VC & (this.Wd.Tc ^ -1);
        this.Wd.VI = this.Wd.VI & (this.Wd.SM ^ -1);
        this.Wd.SN = this.Wd.UC & (this.Wd.Sq ^ -1);
        this.Wd.SN = this.Wd.Tt ^ this.Wd.SN;
        this.Wd.Ve = this.Wd.Up & (this.Wd.SN ^ -1);
        this.Wd.TN = this.Wd.Up & this.Wd.SN;
        // Ur keeps the complement of the new Sq.
        this.Wd.Ur = this.Wd.Sq ^ -1;
        this.Wd.VV = this.Wd.Sq | this.Wd.UL;
        this.Wd.VV = this.Wd.TH ^ this.Wd.VV;
        this.Wd.VV = this.Wd.Up & this.Wd.VV;
        this.Wd.VV = this.Wd.Ul ^ this.Wd.VV;
        this.Wd.Ul = this.Wd.Sq | this.Wd.UU;
        this.Wd.Ul = this.Wd.UL ^ this.Wd.Ul;
        this.Wd.VD = this.Wd.Up & (this.Wd.Ul ^ -1);
        this.Wd.Ty = this.Wd.SM & (this.Wd.Sq ^ -1);
        this.Wd.VW = this.Wd.UU & this.Wd.Ty;
        this.Wd.VW = this.Wd.VW & (this.Wd.Vi ^ -1);
        this.Wd.VX = this.Wd.Vi | this.Wd.Ty;
        this.Wd.VX = this.Wd.TC ^ this.Wd.VX;
        this.Wd.TC = this.Wd.UU & this.Wd.Ty;
        this.Wd.Ty = this.Wd.Ty & this.Wd.Vi;
        this.Wd.VY = this.Wd.UY & (this.Wd.Sq ^ -1);
        this.Wd.VY = this.Wd.Sy & (this.Wd.VY ^ -1);
        this.Wd.VZ = this.Wd.Sq ^ this.Wd.SM;
        this.Wd.Wa = this.Wd.VZ & (this.Wd.Vi ^ -1);
        this.Wd.Wb = this.Wd.UU & (this.Wd.VZ ^ -1);
        this.Wd.Wb = this.Wd.SM ^ this.Wd.Wb;
        this.Wd.Ty = this.Wd.Wb ^ this.Wd.Ty;
        this.Wd.Ty = this.Wd.Tc | this.Wd.Ty;
        this.Wd.Ty = this.Wd.UA ^ this.Wd.Ty;
        this.Wd.TC = this.Wd.VZ ^ this.Wd.TC;
        this.Wd.Wa = this.Wd.TC ^ this.Wd.Wa;
        this.Wd.Wa = this.Wd.Wa & (this.Wd.Tc ^ -1);
        this.Wd.TC = this.Wd.UL & (this.Wd.Sq ^ -1);
        this.Wd.TC = this.Wd.Tt ^ this.Wd.TC;
        this.Wd.TC = this.Wd.Up & this.Wd.TC;
        this.Wd.TC = this.Wd.SN ^ this.Wd.TC;
        this.Wd.TL = this.Wd.TC ^ this.Wd.TL;
        this.Wd.TL = this.Wd.SW | this.Wd.TL;
        this.Wd.Tt = this.Wd.Tt & (this.Wd.Sq ^ -1);
        this.Wd.TN = this.Wd.Tt ^ this.Wd.TN;
        this.Wd.TH = this.Wd.Sq | this.Wd.TH;
        this.Wd.TH = this.Wd.UU ^ this.Wd.TH;
        this.Wd.TC = this.Wd.TH | this.Wd.Up;
        this.Wd.TC = this.Wd.SN ^ this.Wd.TC;
        this.Wd.VY = this.Wd.TC ^ this.Wd.VY;
        this.Wd.TL = this.Wd.VY ^ this.Wd.TL;
        // Th is XORed with the TL result built from Sq, SW and Sy.
        this.Wd.Th = this.Wd.TL ^ this.Wd.Th;
        this.Wd.Ve = this.Wd.TH ^ this.Wd.Ve;
        this.Wd.UL = this.Wd.UL & (this.Wd.Sq ^ -1);
        this.Wd.UL = this.Wd.UU ^ this.Wd.UL;
        this.Wd.VD = this.Wd.UL ^ this.Wd.VD;
        this.Wd.UL = this.Wd.UL & (this.Wd.Up ^ -1);
        this.Wd.UL = this.Wd.Ul ^ this.Wd.UL;
        this.Wd.Vg = this.Wd.UL ^ this.Wd.Vg;
        this.Wd.Vg = this.Wd.SW | this.Wd.Vg;
        this.Wd.UL = this.Wd.Sq & this.Wd.SM;
        this.Wd.Ul = this.Wd.Vi | this.Wd.UL;
        this.Wd.Ul = this.Wd.SH ^ this.Wd.Ul;
        this.Wd.Ul = this.Wd.Tc | this.Wd.Ul;
        this.Wd.UE = this.Wd.UL ^ this.Wd.UE;
        this.Wd.SH = this.Wd.UU & this.Wd.UL;
        this.Wd.TH = this.Wd.Tc | this.Wd.SH;
        this.Wd.Ul = this.Wd.SH ^ this.Wd.Ul;
        this.Wd.SH = this.Wd.UU & (this.Wd.UL ^ -1);
        this.Wd.SH = this.Wd.Sq ^ this.Wd.SH;
        this.Wd.SH = this.Wd.SH & (this.Wd.Vi ^ -1);
        this.Wd.SH = this.Wd.UE ^ this.Wd.SH;
        this.Wd.UE = this.Wd.UU & (this.Wd.UL ^ -1);
        this.Wd.UE = this.Wd.Vi | this.Wd.UE;
        this.Wd.UE = this.Wd.VZ ^ this.Wd.UE;
        this.Wd.TH = this.Wd.UE ^ this.Wd.TH;
        this.Wd.VF = this.Wd.UL ^ this.Wd.VF;
        this.Wd.UE = this.Wd.UU & (this.Wd.UL ^ -1);
        this.Wd.UE = this.Wd.SM ^ this.Wd.UE;
        this.Wd.VW = this.Wd.UE ^ this.Wd.VW;
        this.Wd.VW = this.Wd.VW & (this.Wd.Tc ^ -1);
        this.Wd.VW = this.Wd.VX ^ this.Wd.VW;
        // Two AND-NOT steps in a row. With SM = 0b1100, UL = 0b1010 and UU = 0b1111, SM & ~UL is
        // 0b0100 and UU & ~0b0100 is 0b1011.
        this.Wd.UL = this.Wd.SM & (this.Wd.UL ^ -1);
        this.Wd.UL = this.Wd.UU & (this.Wd.UL ^ -1);
        this.Wd.UL = this.Wd.VI ^ this.Wd.UL;
        this.Wd.UL = this.Wd.Vi & (this.Wd.UL ^ -1);
        this.Wd.VI = this.Wd.UU & this.Wd.Sq;
        this.Wd.VI = this.Wd.Sq ^ this.Wd.VI;
        this.Wd.VI = this.Wd.VI & (this.Wd.Vi ^ -1);
        this.Wd.VI = this.Wd.VF ^ this.Wd.VI;
        this.Wd.VF = this.Wd.UU & (this.Wd.Sq ^ -1);
        this.Wd.VF = this.Wd.UU ^ this.Wd.VF;
        // SM is reused as a temporary. Every statement that reads the earlier SM value sits above
        // this point, and from here SM holds a value built from VF, Up, Vh, Sy and VV.
        this.Wd.SM = this.Wd.VF & (this.Wd.Up ^ -1);
        this.Wd.SM = this.Wd.Vh ^ this.Wd.SM;
        this.Wd.SM = this.Wd.Sy & (this.Wd.SM ^ -1);
        this.Wd.SM = this.Wd.VV ^ this.Wd.SM;
        this.Wd.Vg = this.Wd.SM ^ this.Wd.Vg;
        // Tb is read with its entry value before Tb is rebuilt further down from Tx, Vo and Sv;
        // moving this statement below that rebuild would change Vg.
        this.Wd.Vg = this.Wd.Vg ^ this.Wd.Tb;
        this.Wd.VF = this.Wd.Up & this.Wd.VF;
        this.Wd.VF = this.Wd.UO ^ this.Wd.VF;
        this.Wd.VF = this.Wd.Sy & this.Wd.VF;
        this.Wd.VF = this.Wd.VD ^ this.Wd.VF;
        this.Wd.VF = this.Wd.VF & (this.Wd.SW ^ -1);
        this.Wd.VF = this.Wd.Uo ^ this.Wd.VF;
        // Ts ends as the complement of VF ^ old Ts. For VF = 0b0101 and old Ts = 0b0011, the XOR
        // is 0b0110 and the stored value ends in 1001.
        this.Wd.Ts = this.Wd.VF ^ this.Wd.Ts;
        this.Wd.Ts = this.Wd.Ts ^ -1;
        this.Wd.UC = this.Wd.UC & (this.Wd.Sq ^ -1);
        this.Wd.UC = this.Wd.SO ^ this.Wd.UC;
        this.Wd.Vn = this.Wd.UC ^ this.Wd.Vn;
        this.Wd.Vn = this.Wd.Sy & (this.Wd.Vn ^ -1);
        this.Wd.Vn = this.Wd.Ve ^ this.Wd.Vn;
        this.Wd.Ve = this.Wd.UU & this.Wd.Sq;
        this.Wd.Ve = this.Wd.VZ ^ this.Wd.Ve;
        this.Wd.UL = this.Wd.Ve ^ this.Wd.UL;
        this.Wd.VC = this.Wd.UL ^ this.Wd.VC;
        this.Wd.Un = this.Wd.Ve ^ this.Wd.Un;
        this.Wd.Un = this.Wd.Un & (this.Wd.Tc ^ -1);
        this.Wd.Un = this.Wd.VI ^ this.Wd.Un;
        this.Wd.Vi = this.Wd.Ve & (this.Wd.Vi ^ -1);
        this.Wd.Vi = this.Wd.Wb ^ this.Wd.Vi;
        this.Wd.Vi = this.Wd.Tc | this.Wd.Vi;
        this.Wd.Vi = this.Wd.SH ^ this.Wd.Vi;
        // Sq is rebuilt from UY, Up, Tt, Sy, TN, SW and Vn, then XORed into UT. After that Sq is
        // free and is reused as a temporary for the Tx-based values.
        this.Wd.Sq = this.Wd.UY ^ this.Wd.Sq;
        this.Wd.Sq = this.Wd.Up & (this.Wd.Sq ^ -1);
        this.Wd.Sq = this.Wd.Tt ^ this.Wd.Sq;
        this.Wd.Sq = this.Wd.Sy & this.Wd.Sq;
        this.Wd.Sq = this.Wd.TN ^ this.Wd.Sq;
        this.Wd.Sq = this.Wd.SW | this.Wd.Sq;
        this.Wd.Sq = this.Wd.Vn ^ this.Wd.Sq;
        this.Wd.UT = this.Wd.Sq ^ this.Wd.UT;
        // UV is reduced to the bits of Tx where the previous UV is 0.
        this.Wd.UV = this.Wd.Tx & (this.Wd.UV ^ -1);
        this.Wd.TR = this.Wd.Tx & (this.Wd.TR ^ -1);
        this.Wd.TR = this.Wd.Sv ^ this.Wd.TR;
        this.Wd.TR = this.Wd.ST | this.Wd.TR;
        this.Wd.TR = this.Wd.Ui ^ this.Wd.TR;
        this.Wd.TR = this.Wd.SL & (this.Wd.TR ^ -1);
        this.Wd.Ui = this.Wd.Tx & (this.Wd.Sv ^ -1);
        this.Wd.Sq = this.Wd.Ui & (this.Wd.SD ^ -1);
        this.Wd.Sq = this.Wd.Tx ^ this.Wd.Sq;
        this.Wd.SB = this.Wd.Sq ^ this.Wd.SB;
        this.Wd.SB = this.Wd.SL & (this.Wd.SB ^ -1);
        this.Wd.Ui = this.Wd.SD | this.Wd.Ui;
        this.Wd.Sp = this.Wd.Tx & this.Wd.Sp;
        this.Wd.Sp = this.Wd.Tb ^ this.Wd.Sp;
        this.Wd.Sp = this.Wd.Sp & this.Wd.SD;
        this.Wd.Tb = this.Wd.Tx & (this.Wd.Vo ^ -1);
        this.Wd.Tb = this.Wd.Sv ^ this.Wd.Tb;
        this.Wd.Tb = this.Wd.SD | this.Wd.Tb;
        this.Wd.Tb = this.Wd.Ue ^ this.Wd.Tb;
        this.Wd.Tb = this.Wd.ST | this.Wd.Tb;
        this.Wd.Tb = this.Wd.TE ^ this.Wd.Tb;
        this.Wd.TR = this.Wd.Tb ^ this.Wd.TR;
        // Tm is XORed with the TR result and its complement is stored back in TR, so TR and Tm
        // always differ in every bit after this pair.
        this.Wd.Tm = this.Wd.TR ^ this.Wd.Tm;
        this.Wd.TR = this.Wd.Tm ^ -1;
        this.Wd.Vo = this.Wd.Vo ^ this.Wd.Tx;
        this.Wd.Ui = this.Wd.Vo ^ this.Wd.Ui;
        this.Wd.Uu = this.Wd.Tx & (this.Wd.Uu ^ -1);
        this.Wd.Uu = this.Wd.TO ^ this.Wd.Uu;
        // SK is XORed with Uu. The new SK then selects bits from VU, Ua, Tk, UJ, TV, Vw, TK and UX
        // before these feed Tr, SR, Uw and Tn.
        this.Wd.SK = this.Wd.Uu ^ this.Wd.SK;
        this.Wd.VU = this.Wd.SK & (this.Wd.VU ^ -1);
        this.Wd.VU = this.Wd.Vb ^ this.Wd.VU;
        this.Wd.Ua = this.Wd.SK & (this.Wd.Ua ^ -1);
        this.Wd.Ua = this.Wd.Uc ^ this.Wd.Ua;
        this.Wd.Ua = this.Wd.SS & this.Wd.Ua;
        this.Wd.Tk = this.Wd.SK & this.Wd.Tk;
        this.Wd.Tk = this.Wd.UK ^ this.Wd.Tk;
        this.Wd.Ua = this.Wd.Tk ^ this.Wd.Ua;
        // Tr ends as the complement of Ua ^ old Tr.
        this.Wd.Tr = this.Wd.Ua ^ this.Wd.Tr;
        this.Wd.Tr = this.Wd.Tr ^ -1;
        this.Wd.UJ = this.Wd.SK & this.Wd.UJ;
        this.Wd.UJ = this.Wd.UD ^ this.Wd.UJ;
        this.Wd.TV = this.Wd.SK & this.Wd.TV;
        this.Wd.TV = this.Wd.Tf ^ this.Wd.TV;
        this.Wd.TV = this.Wd.SS & (this.Wd.TV ^ -1);
        this.Wd.TV = this.Wd.VU ^ this.Wd.TV;
        this.Wd.SR = this.Wd.TV ^ this.Wd.SR;
        this.Wd.Vw = this.Wd.SK & (this.Wd.Vw ^ -1);
        this.Wd.Vw = this.Wd.VN ^ this.Wd.Vw;
        this.Wd.TK = this.Wd.SK & (this.Wd.TK ^ -1);
        this.Wd.TK = this.Wd.Tw ^ this.Wd.TK;
        this.Wd.TK = this.Wd.TK & this.Wd.SS;
        this.Wd.TK = this.Wd.Vw ^ this.Wd.TK;
        this.Wd.Uw = this.Wd.TK ^ this.Wd.Uw;
        this.Wd.UX = this.Wd.SK & this.Wd.UX;
        this.Wd.UX = this.Wd.UQ ^ this.Wd.UX;
        this.Wd.UX = this.Wd.SS & (this.Wd.UX ^ -1);
        this.Wd.UX = this.Wd.UJ ^ this.Wd.UX;
        this.Wd.Tn = this.Wd.UX ^ this.Wd.Tn;
        this.Wd.Tn = this.Wd.Tn ^ -1;
        this.Wd.Um = this.Wd.Tx & this.Wd.Um;
        this.Wd.Um = this.Wd.SP ^ this.Wd.Um;
        // Ss is XORed with Um. The new Ss then selects bits from Vp, SF, Uy, Vd, Uj, Va, VO and VQ
        // before these feed Sv, Vu, Tj and SJ.
        this.Wd.Ss = this.Wd.Um ^ this.Wd.Ss;
        this.Wd.Vp = this.Wd.Ss & (this.Wd.Vp ^ -1);
        this.Wd.Vp = this.Wd.TI ^ this.Wd.Vp;
        this.Wd.SF = this.Wd.Ss & this.Wd.SF;
        this.Wd.SF = this.Wd.Te ^ this.Wd.SF;
        this.Wd.SF = this.Wd.Tm | this.Wd.SF;
        this.Wd.Uy = this.Wd.Ss & (this.Wd.Uy ^ -1);
        this.Wd.Uy = this.Wd.Vf ^ this.Wd.Uy;
        this.Wd.Uy = this.Wd.Uy & (this.Wd.Tm ^ -1);
        this.Wd.Vd = this.Wd.Ss & (this.Wd.Vd ^ -1);
        this.Wd.Vd = this.Wd.VK ^ this.Wd.Vd;
        this.Wd.SF = this.Wd.Vd ^ this.Wd.SF;
        this.Wd.Sv = this.Wd.SF ^ this.Wd.Sv;
        this.Wd.Sv = this.Wd.Sv ^ -1;
        this.Wd.Uj = this.Wd.Ss & (this.Wd.Uj ^ -1);
        this.Wd.Uj = this.Wd.SV ^ this.Wd.Uj;
        this.Wd.Va = this.Wd.Ss & this.Wd.Va;
        this.Wd.Va = this.Wd.Vy ^ this.Wd.Va;
        this.Wd.Va = this.Wd.Tm | this.Wd.Va;
        this.Wd.Va = this.Wd.Vp ^ this.Wd.Va;
        this.Wd.Vu = this.Wd.Va ^ this.Wd.Vu;
        this.Wd.Vu = this.Wd.Vu ^ -1;
        this.Wd.VO = this.Wd.Ss & (this.Wd.VO ^ -1);
        this.Wd.VO = this.Wd.So ^ this.Wd.VO;
        this.Wd.Uy = this.Wd.VO ^ this.Wd.Uy;
        this.Wd.Tj = this.Wd.Uy ^ this.Wd.Tj;
        this.Wd.VQ = this.Wd.Ss & this.Wd.VQ;
        this.Wd.VQ = this.Wd.Vz ^ this.Wd.VQ;
        this.Wd.VQ = this.Wd.Tm | this.Wd.VQ;
        this.Wd.VQ = this.Wd.Uj ^ this.Wd.VQ;
        this.Wd.SJ = this.Wd.VQ ^ this.Wd.SJ;
        this.Wd.VQ = this.Wd.Tx & (this.Wd.Uk ^ -1);
        this.Wd.VQ = this.Wd.Uk ^ this.Wd.VQ;
        this.Wd.VJ = this.Wd.VQ ^ this.Wd.VJ;
        this.Wd.VJ = this.Wd.VJ & (this.Wd.ST ^ -1);
        this.Wd.VJ = this.Wd.TJ ^ this.Wd.VJ;
        this.Wd.VJ = this.Wd.SL & (this.Wd.VJ ^ -1);
        this.Wd.Sp = this.Wd.VQ ^ this.Wd.Sp;
        this.Wd.Sp = this.Wd.ST | this.Wd.Sp;
        this.Wd.Sp = this.Wd.Ux ^ this.Wd.Sp;
        this.Wd.VJ = this.Wd.Sp ^ this.Wd.VJ;
        // Tq is XORed with the VJ result. The new Tq, together with Tg, SS, TM, Ut and VM, drives
        // the run of updates that feeds Sx, UF and UN.
        this.Wd.Tq = this.Wd.VJ ^ this.Wd.Tq;
        this.Wd.VJ = this.Wd.Tg ^ this.Wd.Tq;
        this.Wd.Sp = this.Wd.Tq | this.Wd.SG;
        this.Wd.Sp = this.Wd.Tu ^ this.Wd.Sp;
        this.Wd.Sp = this.Wd.VM | this.Wd.Sp;
        this.Wd.Ux = this.Wd.Tq | this.Wd.SS;
        this.Wd.Ux = this.Wd.Tu ^ this.Wd.Ux;
        this.Wd.Ta = this.Wd.Ux ^ this.Wd.Ta;
        this.Wd.Ux = this.Wd.TM & (this.Wd.Tq ^ -1);
        this.Wd.VG = this.Wd.Ux ^ this.Wd.VG;
        this.Wd.VG = this.Wd.Vx | this.Wd.VG;
        this.Wd.TJ = this.Wd.Tq | this.Wd.TM;
        this.Wd.TJ = this.Wd.SS ^ this.Wd.TJ;
        this.Wd.Uk = this.Wd.Tu & (this.Wd.Tq ^ -1);
        this.Wd.SG = this.Wd.Tq | this.Wd.SG;
        this.Wd.SG = this.Wd.Tg ^ this.Wd.SG;
        this.Wd.Uj = this.Wd.VM | this.Wd.SG;
        this.Wd.Vq = this.Wd.SG ^ this.Wd.Vq;
        this.Wd.Vq = this.Wd.Vx | this.Wd.Vq;
        this.Wd.Tm = this.Wd.Vm & (this.Wd.Tq ^ -1);
        this.Wd.Tm = this.Wd.Tm & (this.Wd.VM ^ -1);
        this.Wd.Tm = this.Wd.Vx | this.Wd.Tm;
        this.Wd.Vz = this.Wd.Tq | this.Wd.SS;
        this.Wd.Vz = this.Wd.Ug ^ this.Wd.Vz;
        this.Wd.Ug = this.Wd.TM & (this.Wd.Tq ^ -1);
        this.Wd.Ug = this.Wd.TM ^ this.Wd.Ug;
        this.Wd.Ug = this.Wd.VM | this.Wd.Ug;
        this.Wd.Uy = this.Wd.SS & (this.Wd.Tq ^ -1);
        this.Wd.Ug = this.Wd.Uy ^ this.Wd.Ug;
        this.Wd.Uy = this.Wd.Tq | this.Wd.SS;
        this.Wd.Uy = this.Wd.SS ^ this.Wd.Uy;
        this.Wd.Uy = this.Wd.Uy & (this.Wd.VM ^ -1);
        this.Wd.Uy = this.Wd.Uk ^ this.Wd.Uy;
        this.Wd.Uk = this.Wd.Ut & (this.Wd.Tq ^ -1);
        this.Wd.Uk = this.Wd.Ut ^ this.Wd.Uk;
        this.Wd.VO = this.Wd.VM | this.Wd.Uk;
        this.Wd.VO = this.Wd.VJ ^ this.Wd.VO;
        this.Wd.VJ = this.Wd.Tg & (this.Wd.Tq ^ -1);
        this.Wd.VJ = this.Wd.SS ^ this.Wd.VJ;
        this.Wd.Sp = this.Wd.VJ ^ this.Wd.Sp;
        this.Wd.Tm = this.Wd.Sp ^ this.Wd.Tm;
        this.Wd.VJ = this.Wd.VM & this.Wd.VJ;
        this.Wd.VJ = this.Wd.Ux ^ this.Wd.VJ;
        this.Wd.Vq = this.Wd.VJ ^ this.Wd.Vq;
        this.Wd.Vq = this.Wd.Vq & (this.Wd.Tl ^ -1);
        // Tg's earlier value was last read in the statements above, so it can now hold Tq | Tg ^
        // TM and, right after, a second temporary.
        this.Wd.Tg = this.Wd.Tq | this.Wd.Tg;
        this.Wd.Tg = this.Wd.TM ^ this.Wd.Tg;
        this.Wd.Uj = this.Wd.Tg ^ this.Wd.Uj;
        this.Wd.Tg = this.Wd.Tq | this.Wd.TM;
        this.Wd.Tg = this.Wd.Tg & (this.Wd.VM ^ -1);
        this.Wd.Tg = this.Wd.SG ^ this.Wd.Tg;
        this.Wd.Tg = this.Wd.Vx | this.Wd.Tg;
        this.Wd.Tg = this.Wd.Uy ^ this.Wd.Tg;
        this.Wd.Vq = this.Wd.Tg ^ this.Wd.Vq;
        // Two XORs followed by a NOT give the complement of Tg ^ Vq ^ Tx. For Tg = 0b0001, Vq =
        // 0b0010 and Tx = 0b0100, the XOR is 0b0111 and Vq ends in 1000.
        this.Wd.Vq = this.Wd.Vq ^ this.Wd.Tx;
        this.Wd.Vq = this.Wd.Vq ^ -1;
        // Tg is assigned once more, now as the complement of Tq, after its last use as a
        // temporary.
        this.Wd.Tg = this.Wd.Tq ^ -1;
        this.Wd.Uy = this.Wd.TM & (this.Wd.Tq ^ -1);
        this.Wd.Uy = this.Wd.Vm ^ this.Wd.Uy;
        this.Wd.Vm = this.Wd.VM | this.Wd.Uy;
        this.Wd.Vm = this.Wd.Uk ^ this.Wd.Vm;
        this.Wd.Vm = this.Wd.Vm & (this.Wd.Vx ^ -1);
        this.Wd.Vm = this.Wd.Ta ^ this.Wd.Vm;
        this.Wd.Uy = this.Wd.Uy & (this.Wd.VM ^ -1);
        this.Wd.Uy = this.Wd.Vz ^ this.Wd.Uy;
        this.Wd.Uy = this.Wd.Uy & (this.Wd.Vx ^ -1);
        this.Wd.Uy = this.Wd.VO ^ this.Wd.Uy;
        this.Wd.VO = this.Wd.Ut & (this.Wd.Tq ^ -1);
        this.Wd.VO = this.Wd.Tu ^ this.Wd.VO;
        this.Wd.Vv = this.Wd.VO ^ this.Wd.Vv;
        this.Wd.Vv = this.Wd.Vx | this.Wd.Vv;
        this.Wd.Vv = this.Wd.Ug ^ this.Wd.Vv;
        this.Wd.Vv = this.Wd.Tl | this.Wd.Vv;
        this.Wd.Vv = this.Wd.Vm ^ this.Wd.Vv;
        // Sx is XORed with the Vv result; Sx's earlier value has been read for the last time in
        // the statements above.
        this.Wd.Sx = this.Wd.Vv ^ this.Wd.Sx;
        this.Wd.VM = this.Wd.VO & (this.Wd.VM ^ -1);
        this.Wd.VM = this.Wd.TJ ^ this.Wd.VM;
        this.Wd.VG = this.Wd.VM ^ this.Wd.VG;
        this.Wd.VG = this.Wd.VG & (this.Wd.Tl ^ -1);
        this.Wd.VG = this.Wd.Uy ^ this.Wd.VG;
        // UF is XORed a second time in this call, now with the VG result built from Tq, VM and Tl.
        this.Wd.UF = this.Wd.VG ^ this.Wd.UF;
        this.Wd.TM = this.Wd.Tq | this.Wd.TM;
        this.Wd.TM = this.Wd.Ut ^ this.Wd.TM;
        this.Wd.UH = this.Wd.TM ^ this.Wd.UH;
        this.Wd.UH = this.Wd.UH & (this.Wd.Vx ^ -1);
        this.Wd.UH = this.Wd.Uj ^ this.Wd.UH;
        this.Wd.UH = this.Wd.Tl | this.Wd.UH;
        this.Wd.UH = this.Wd.Tm ^ this.Wd.UH;
        // UN is XORed a second time in this call and then complemented, so it ends as ~(UH ^ UN).
        this.Wd.UN = this.Wd.UH ^ this.Wd.UN;
        this.Wd.UN = this.Wd.UN ^ -1;
        this.Wd.VQ = this.Wd.SD | this.Wd.VQ;
        this.Wd.VQ = this.Wd.VQ & (this.Wd.ST ^ -1);
        this.Wd.VQ = this.Wd.Ui ^ this.Wd.VQ;
        this.Wd.SB = this.Wd.VQ ^ this.Wd.SB;
        // SU is XORed with SB. The new SU then selects bits from Wa, UW, Vl, Vs, Un, TW, Tv, Ty,
        // SE, Vk and Ul.
        this.Wd.SU = this.Wd.SB ^ this.Wd.SU;
        this.Wd.Wa = this.Wd.SU | this.Wd.Wa;
        this.Wd.Wa = this.Wd.Vi ^ this.Wd.Wa;
        this.Wd.SZ = this.Wd.Wa ^ this.Wd.SZ;
        this.Wd.UW = this.Wd.SU & (this.Wd.UW ^ -1);
        this.Wd.UW = this.Wd.Su ^ this.Wd.UW;
        this.Wd.UW = this.Wd.Vx & (this.Wd.UW ^ -1);
        this.Wd.Vl = this.Wd.SU & this.Wd.Vl;
        this.Wd.Vl = this.Wd.TP ^ this.Wd.Vl;
        this.Wd.Vl = this.Wd.Vl & (this.Wd.Vx ^ -1);
        this.Wd.Vs = this.Wd.SU & this.Wd.Vs;
        this.Wd.Vs = this.Wd.Vx | this.Wd.Vs;
        this.Wd.Un = this.Wd.Un | this.Wd.SU;
        this.Wd.Un = this.Wd.VC ^ this.Wd.Un;
        this.Wd.TZ = this.Wd.Un ^ this.Wd.TZ;
        this.Wd.TW = this.Wd.SU & (this.Wd.TW ^ -1);
        this.Wd.TW = this.Wd.Sr ^ this.Wd.TW;
        this.Wd.Vl = this.Wd.TW ^ this.Wd.Vl;
        this.Wd.TT = this.Wd.Vl ^ this.Wd.TT;
        this.Wd.TT = this.Wd.TT ^ -1;
        this.Wd.UW = this.Wd.TW ^ this.Wd.UW;
        // ST is read here with its earlier value, before ST is rebuilt from VE, SD and UV further
        // down.
        this.Wd.UW = this.Wd.UW ^ this.Wd.ST;
        this.Wd.UW = this.Wd.UW ^ -1;
        this.Wd.Tv = this.Wd.SU & this.Wd.Tv;
        this.Wd.Tv = this.Wd.VS ^ this.Wd.Tv;
        this.Wd.Vs = this.Wd.Tv ^ this.Wd.Vs;
        this.Wd.Td = this.Wd.Vs ^ this.Wd.Td;
        this.Wd.Ty = this.Wd.Ty & (this.Wd.SU ^ -1);
        this.Wd.Ty = this.Wd.VW ^ this.Wd.Ty;
        this.Wd.TD = this.Wd.Ty ^ this.Wd.TD;
        this.Wd.SE = this.Wd.SU & (this.Wd.SE ^ -1);
        this.Wd.SE = this.Wd.UM ^ this.Wd.SE;
        // Vx is overwritten using its own complement as a mask. Its earlier value was last needed
        // in the Tq-driven statements above.
        this.Wd.Vx = this.Wd.SE & (this.Wd.Vx ^ -1);
        this.Wd.Vk = this.Wd.SU & (this.Wd.Vk ^ -1);
        this.Wd.Vk = this.Wd.TQ ^ this.Wd.Vk;
        this.Wd.Vx = this.Wd.Vk ^ this.Wd.Vx;
        this.Wd.TU = this.Wd.Vx ^ this.Wd.TU;
        this.Wd.Ul = this.Wd.Ul & (this.Wd.SU ^ -1);
        this.Wd.Ul = this.Wd.TH ^ this.Wd.Ul;
        // SD is read here with its earlier value, before SD is rebuilt from UG, UZ and Us further
        // down.
        this.Wd.Ul = this.Wd.Ul ^ this.Wd.SD;
        this.Wd.Ul = this.Wd.Ul ^ -1;
        this.Wd.VE = this.Wd.Tx & this.Wd.VE;
        this.Wd.VE = this.Wd.VT ^ this.Wd.VE;
        this.Wd.VT = this.Wd.VE & (this.Wd.SD ^ -1);
        this.Wd.VT = this.Wd.UV ^ this.Wd.VT;
        this.Wd.ST = this.Wd.VT & (this.Wd.ST ^ -1);
        this.Wd.VE = this.Wd.SD | this.Wd.VE;
        this.Wd.VE = this.Wd.Ti ^ this.Wd.VE;
        this.Wd.ST = this.Wd.VE ^ this.Wd.ST;
        this.Wd.Ub = this.Wd.ST ^ this.Wd.Ub;
        // UZ is XORed with Ub. The new UZ then selects bits from Us, Uf, Ud, SQ, SI, SA, Vr and SY
        // until the last statement.
        this.Wd.UZ = this.Wd.Ub ^ this.Wd.UZ;
        this.Wd.Ub = this.Wd.Us & (this.Wd.UZ ^ -1);
        this.Wd.Uf = this.Wd.Uf & (this.Wd.UZ ^ -1);
        this.Wd.Uf = this.Wd.SI ^ this.Wd.Uf;
        this.Wd.Uf = this.Wd.Uf & this.Wd.UG;
        this.Wd.ST = this.Wd.Ud & this.Wd.UZ;
        this.Wd.VE = this.Wd.ST & (this.Wd.UG ^ -1);
        this.Wd.VE = this.Wd.Us & this.Wd.VE;
        this.Wd.VE = this.Wd.UR & (this.Wd.VE ^ -1);
        this.Wd.Ti = this.Wd.SQ & (this.Wd.UZ ^ -1);
        this.Wd.Ti = this.Wd.SI ^ this.Wd.Ti;
        this.Wd.SD = this.Wd.UG | this.Wd.UZ;
        this.Wd.VT = this.Wd.SD & (this.Wd.Us ^ -1);
        this.Wd.SD = this.Wd.SD | this.Wd.Us;
        this.Wd.UV = this.Wd.SI & (this.Wd.UZ ^ -1);
        this.Wd.UV = this.Wd.TF ^ this.Wd.UV;
        this.Wd.UV = this.Wd.UG & (this.Wd.UV ^ -1);
        this.Wd.Tx = this.Wd.SA & (this.Wd.UZ ^ -1);
        this.Wd.Tx = this.Wd.SI ^ this.Wd.Tx;
        this.Wd.Tx = this.Wd.UG | this.Wd.Tx;
        this.Wd.Tx = this.Wd.Vr ^ this.Wd.Tx;
        this.Wd.Tx = this.Wd.Ss & (this.Wd.Tx ^ -1);
        this.Wd.TH = this.Wd.UZ | this.Wd.SI;
        this.Wd.TH = this.Wd.Vr ^ this.Wd.TH;
        this.Wd.Vx = this.Wd.TH & (this.Wd.UG ^ -1);
        this.Wd.Vx = this.Wd.Ti ^ this.Wd.Vx;
        this.Wd.Uf = this.Wd.TH ^ this.Wd.Uf;
        this.Wd.Tx = this.Wd.Uf ^ this.Wd.Tx;
        this.Wd.Uf = this.Wd.Ud & (this.Wd.UZ ^ -1);
        this.Wd.TH = this.Wd.Uf & (this.Wd.UG ^ -1);
        this.Wd.TH = this.Wd.ST ^ this.Wd.TH;
        this.Wd.Ub = this.Wd.TH ^ this.Wd.Ub;
        this.Wd.TH = this.Wd.Us & this.Wd.Uf;
        this.Wd.Ti = this.Wd.Uf & (this.Wd.UG ^ -1);
        this.Wd.VR = this.Wd.Ti ^ this.Wd.VR;
        this.Wd.VR = this.Wd.UR & this.Wd.VR;
        this.Wd.VR = this.Wd.VT ^ this.Wd.VR;
        this.Wd.VR = this.Wd.VR & (this.Wd.TA ^ -1);
        // Uf ends as the three-way XOR of its current value, UG and Us.
        this.Wd.Uf = this.Wd.Uf ^ this.Wd.UG;
        this.Wd.Uf = this.Wd.Uf ^ this.Wd.Us;
        this.Wd.VT = this.Wd.UZ | this.Wd.Vr;
        this.Wd.VT = this.Wd.SI ^ this.Wd.VT;
        this.Wd.Ti = this.Wd.UZ | this.Wd.SI;
        this.Wd.Ti = this.Wd.SY ^ this.Wd.Ti;
        this.Wd.Ti = this.Wd.Ti & (this.Wd.UG ^ -1);
        this.Wd.Vk = this.Wd.UZ | this.Wd.SA;
        this.Wd.Vk = this.Wd.SI ^ this.Wd.Vk;
        this.Wd.Vk = this.Wd.UG & (this.Wd.Vk ^ -1);
        this.Wd.Vk = this.Wd.Vr ^ this.Wd.Vk;
        this.Wd.Vk = this.Wd.Ss & this.Wd.Vk;
        this.Wd.TQ = this.Wd.UZ & (this.Wd.UG ^ -1);
        this.Wd.TQ = this.Wd.ST ^ this.Wd.TQ;
        this.Wd.SY = this.Wd.SY & (this.Wd.UZ ^ -1);
        this.Wd.SY = this.Wd.UG | this.Wd.SY;
        this.Wd.SY = this.Wd.VT ^ this.Wd.SY;
        this.Wd.Vk = this.Wd.SY ^ this.Wd.Vk;
        this.Wd.Vr = this.Wd.UZ | this.Wd.Vr;
        this.Wd.Vr = this.Wd.SA ^ this.Wd.Vr;
        this.Wd.Ti = this.Wd.Vr ^ this.Wd.Ti;
        this.Wd.Ti = this.Wd.Ss & this.Wd.Ti;
        this.Wd.Ti = this.Wd.Vx ^ this.Wd.Ti;
        this.Wd.Vx = this.Wd.Ti & this.Wd.UI;
        this.Wd.Vx = this.Wd.Tx ^ this.Wd.Vx;
        // Sz is XORed with Vx, which was just rebuilt from Ti, UI and Tx.
        this.Wd.Sz = this.Wd.Vx ^ this.Wd.Sz;
        this.Wd.Ti = this.Wd.UI | this.Wd.Ti;
        this.Wd.Ti = this.Wd.Tx ^ this.Wd.Ti;
        // Uh is XORed with Ti after Ti takes UI | Ti ^ Tx; Uh was read earlier as a mask and only
        // changes here.
        this.Wd.Uh = this.Wd.Ti ^ this.Wd.Uh;
        this.Wd.UV = this.Wd.Vr ^ this.Wd.UV;
        this.Wd.UV = this.Wd.Ss & (this.Wd.UV ^ -1);
        // The last two writes leave UG | UZ in Vr and the complement of UZ in Ti.
        this.Wd.Vr = this.Wd.UG | this.Wd.UZ;
        this.Wd.Ti = this.Wd.UZ ^ -1;
    }
}
