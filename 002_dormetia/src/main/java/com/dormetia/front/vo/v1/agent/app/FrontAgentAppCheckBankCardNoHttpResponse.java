/*
 * Response for the bank card number check, built by the shared agent-app response mapping with
 * nothing of its own added.
 */
package com.dormetia.front.vo.v1.agent.app;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Data
@Component("frontAgentAppCheckBankCardNoHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppCheckBankCardNoHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest>{
  /**
   * The hook is empty, so the reply carries only the common fields its parent copies.
   */
  @Override
  public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {

  }
}
