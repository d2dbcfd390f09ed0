/*
 * Op name and parameter as CommandHelper reads them. The two-argument constructor lets
 * ExitActivity wrap an exit ad's op, and the empty constructor with setters lets it be filled
 * field by field.
 */
package com.ralbezo.core.booklib.bean;

/**
 * 推荐：要执行的操作及其参数
 */
public class BookShelfTopRecom {
    private String recomOp;
    private String opPara;

    public BookShelfTopRecom() {
    }

    public BookShelfTopRecom(String recomOp, String opPara) {
        this.recomOp = recomOp;
        this.opPara = opPara;
    }

    public String getRecomOp() {
        return recomOp;
    }

    public void setRecomOp(String recomOp) {
        this.recomOp = recomOp;
    }

    public String getOpPara() {
        return opPara;
    }

    public void setOpPara(String opPara) {
        this.opPara = opPara;
    }
}
