/*
 * Response for the card number check, filled only by the common agent-app response mapping.
 */
package com.dormetia.front.vo.v1.agent.app;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Data
@Component("frontAgentAppCheckCardNoHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppCheckCardNoHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest> {
  /**
   * The hook does nothing, so only the operator, protocol and status fields the parent sets reach
   * the reply.
   */
  @Override
  public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {

  }
}
