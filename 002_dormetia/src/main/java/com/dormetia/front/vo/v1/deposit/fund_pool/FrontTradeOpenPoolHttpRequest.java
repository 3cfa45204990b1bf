/*
 * Request model for interface code 9005, mapped to an ebill XML root and registered as a named
 * Spring bean. It carries a pool name and a remark, and readHttpFrontRequest fills them from the
 * servlet request.
 */
package com.dormetia.front.vo.v1.deposit.fund_pool;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@XmlRootElement(name = "ebill")
@Component("frontTradeOpenPoolHttpRequest_1")
public class FrontTradeOpenPoolHttpRequest extends FrontNewHttpRequest {
    /**
     * Static and final, so it is shared by all instances and can be read without creating one.
     */
    public final static String INTERFACE_CODE = "9005";
    /**
     * 资金池名称
     */
    private String pool_name;
    /**
     * 备注
     */
    private String rmk;

    public String getPool_name() {
        return pool_name;
    }

    public void setPool_name(String pool_name) {
        this.pool_name = pool_name;
    }

    public String getRmk() {
        return rmk;
    }

    public void setRmk(String rmk) {
        this.rmk = rmk;
    }

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // Passes this class explicitly to the inherited initValue, along with this instance and
        // the incoming request.
        initValue(FrontTradeOpenPoolHttpRequest.class,this,request);
    }

}
